/*
 * Binds hotels/index.gtmpl to the injected TemplatePlugin. It exposes a Builder with a single
 * bookings setter that stores its value under the "bookings" key.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("hotels/index.gtmpl")
public class index extends Template
{
  @Inject
  public index(TemplatePlugin templatePlugin) {
    super(templatePlugin, "hotels/index.gtmpl");
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(index.class);

  /**
   * Each call creates a new Builder bound to this template instance.
   */
  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder
  {

    public Builder() {
      super(index.this);
    }

    public Builder bookings(Object value) {
      set("bookings", value);
      return this;
    }

  }

}
