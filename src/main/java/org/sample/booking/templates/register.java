/*
 * Ties the register.gtmpl template to an injectable class, whose with() creates builders attached
 * to the current instance.
 */
package org.sample.booking.templates;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.inject.Export;
import juzu.impl.template.TemplatePlugin;
import juzu.impl.template.metadata.TemplateDescriptor;
import juzu.template.Template;

@Export
@Path("register.gtmpl")
public class register extends Template
{

   @Inject
   public register(TemplatePlugin templatePlugin)
   {
      // This literal must equal the @Path value, otherwise the instance and its annotation name
      // different templates.
      super(templatePlugin, "register.gtmpl");
   }

   public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(register.class
   );


   @Override
   public register.Builder with()
   {
      return new register.Builder();
   }


   public class Builder extends Template.Builder
   {
      public Builder()
      {
         super(register.this);
      }
   }

}
