/*
 * Binds hotels/show.gtmpl to the injected TemplatePlugin. It offers a Builder with one hotel
 * setter, which stores its value under the "hotel" key and returns the builder.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("hotels/show.gtmpl")
public class show extends Template
{
  @Inject
  public show(TemplatePlugin templatePlugin) {
    super(templatePlugin, "hotels/show.gtmpl");
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(show.class);

  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder
  {

    /**
     * Passes the enclosing show instance, so the builder works on this template.
     */
    public Builder() {
      super(show.this);
    }

    public Builder hotel(Object value) {
      set("hotel", value);
      return this;
    }

  }

}
