/*
 * Binds hotels/confirmBooking.gtmpl to the injected TemplatePlugin. with() returns a Builder whose
 * total, hotel and booking setters each store a value under the matching key. Each setter returns
 * the builder, so the calls can be chained in any order.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("hotels/confirmBooking.gtmpl")
public class confirmBooking extends Template
{
  @Inject
  public confirmBooking(TemplatePlugin templatePlugin) {
    super(templatePlugin, "hotels/confirmBooking.gtmpl");
  }

  /**
   * A single static descriptor is built from the class itself and shared by all instances.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(confirmBooking.class);

  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder
  {

    public Builder() {
      super(confirmBooking.this);
    }

    public Builder total(Object value) {
      set("total", value);
      return this;
    }

    public Builder hotel(Object value) {
      set("hotel", value);
      return this;
    }

    public Builder booking(Object value) {
      set("booking", value);
      return this;
    }

  }

}
