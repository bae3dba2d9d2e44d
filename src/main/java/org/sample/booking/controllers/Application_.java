/*
 * Describes each controller method of Application for the framework and offers typed helpers that
 * build URLs or action responses aimed at them. Each private ControllerMethod records a request
 * phase, the reflected Java method and its named, single-valued parameters. The helpers fetch the
 * current request's context and pass that record plus their own arguments in declared order. Every
 * helper therefore needs an active request, and the public DESCRIPTOR gathers the five records
 * into one ControllerBean.
 */
package org.sample.booking.controllers;

import java.util.Arrays;

import juzu.Response;
import juzu.URLBuilder;
import juzu.impl.controller.descriptor.ControllerBean;
import juzu.impl.controller.descriptor.ControllerMethod;
import juzu.impl.controller.descriptor.ControllerParameter;
import juzu.impl.request.Request;
import juzu.impl.utils.Cardinality;
import juzu.impl.utils.Tools;
import juzu.request.ActionContext;
import juzu.request.MimeContext;
import juzu.request.Phase;

import org.sample.booking.models.User;

public class Application_
{

   /**
    * The Class array must match login's signature exactly for the reflective lookup to find it,
    * and "u" names its one User argument.
    */
   private static final ControllerMethod method_0 = new ControllerMethod(null, Phase.ACTION, Application.class, Tools.safeGetMethod(Application.class, "login", new Class[]{User.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("u", Cardinality.SINGLE, null, User.class)));

   public static URLBuilder loginURL(User u)
   {
      // The cast to MimeContext means this works only while the current request context is one;
      // any other context makes the cast throw ClassCastException.
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_0, u);
   }

   /**
    * Arguments bind by position: saveUserURL(user, "pw") hands user to "user" and "pw" to
    * "verifyPassword".
    */
   private static final ControllerMethod method_1 = new ControllerMethod(null, Phase.ACTION, Application.class, Tools.safeGetMethod(Application.class, "saveUser", new Class[]{User.class, String.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("user", Cardinality.SINGLE, null, User.class), new ControllerParameter("verifyPassword", Cardinality.SINGLE, null, String.class)));

   public static URLBuilder saveUserURL(User user, String verifyPassword)
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_1, user, verifyPassword);
   }

   private static final ControllerMethod method_2 = new ControllerMethod(null, Phase.RENDER, Application.class, Tools.safeGetMethod(Application.class, "index", new Class[]{}), Arrays.<ControllerParameter>asList());

   /**
    * Only render-phase records get a response factory like this one; it casts to ActionContext, so
    * it may be called only during an action request.
    */
   public static Response.Update index()
   {
      return ((ActionContext)Request.getCurrent().getContext()).createResponse(method_2);
   }

   public static URLBuilder indexURL()
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_2);
   }

   private static final ControllerMethod method_3 = new ControllerMethod(null, Phase.ACTION, Application.class, Tools.safeGetMethod(Application.class, "logout", new Class[]{}), Arrays.<ControllerParameter>asList());

   public static URLBuilder logoutURL()
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_3);
   }

   private static final ControllerMethod method_4 = new ControllerMethod(null, Phase.RENDER, Application.class, Tools.safeGetMethod(Application.class, "register", new Class[]{}), Arrays.<ControllerParameter>asList());

   public static Response.Update register()
   {
      return ((ActionContext)Request.getCurrent().getContext()).createResponse(method_4);
   }

   public static URLBuilder registerURL()
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_4);
   }

   /**
    * Must stay below the method_N fields: static initializers run in textual order, so placed
    * earlier it would capture nulls.
    */
   public static final ControllerBean DESCRIPTOR = new ControllerBean(Application.class,
      Arrays.asList(
         method_0,
         method_1,
         method_2,
         method_3,
         method_4));
}
