/*
 * Binds the index.gtmpl template to an injectable class whose with() hands out a builder tied to
 * this instance.
 */
package org.sample.booking.templates;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("index.gtmpl")
public class index extends Template
{

   @Inject
   public index(TemplatePlugin templatePlugin)
   {
      super(templatePlugin, "index.gtmpl");
   }

   public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(index.class
   );


   @Override
   public index.Builder with()
   {
      return new index.Builder();
   }


   /**
    * An inner, not static, class, so each builder reaches its enclosing template through
    * index.this.
    */
   public class Builder extends Template.Builder
   {
      public Builder()
      {
         super(index.this);
      }
   }

}
