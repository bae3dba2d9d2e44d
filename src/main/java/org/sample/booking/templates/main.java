/*
 * Wraps the main.gtmpl template in an injectable class; with() returns a builder bound to this
 * same instance.
 */
package org.sample.booking.templates;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("main.gtmpl")
public class main extends Template
{

   @Inject
   public main(TemplatePlugin templatePlugin)
   {
      super(templatePlugin, "main.gtmpl");
   }

   public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(main.class
   );


   @Override
   public main.Builder with()
   {
      return new main.Builder();
   }


   /**
    * Non-static so that the constructor can pass main.this, the template that created it, to the
    * base builder.
    */
   public class Builder extends Template.Builder
   {
      public Builder()
      {
         super(main.this);
      }
   }

}
