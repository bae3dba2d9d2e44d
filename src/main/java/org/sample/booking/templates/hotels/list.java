/*
 * Binds hotels/list.gtmpl to the injected TemplatePlugin. Its Builder carries two values, hotels
 * and page, each stored through set under its own key and returned as the builder for chaining.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("hotels/list.gtmpl")
public class list extends Template
{
  @Inject
  public list(TemplatePlugin templatePlugin) {
    super(templatePlugin, "hotels/list.gtmpl");
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(list.class);

  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder
  {

    public Builder() {
      super(list.this);
    }

    public Builder hotels(Object value) {
      set("hotels", value);
      return this;
    }

    public Builder page(Object value) {
      set("page", value);
      return this;
    }

  }

}
