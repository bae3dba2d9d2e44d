/*
 * Binds the hotels/book.gtmpl template to the injected TemplatePlugin. It also offers a fluent
 * Builder whose hotel and booking setters store values under those keys for rendering.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("hotels/book.gtmpl")
public class book extends Template
{
  @Inject
  public book(TemplatePlugin templatePlugin) {
    super(templatePlugin, "hotels/book.gtmpl");
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(book.class);

  @Override
  public Builder with() {
    return new Builder();
  }

  /**
   * This is an inner class, not a static one, so each Builder is tied to the template instance
   * that created it through book.this.
   */
  public class Builder extends Template.Builder
  {

    public Builder() {
      super(book.this);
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
