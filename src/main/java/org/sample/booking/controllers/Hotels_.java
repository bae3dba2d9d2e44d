/*
 * Registers the Hotels controller methods with the framework and supplies typed helpers that point
 * URLs or action responses at them. Each private ControllerMethod pairs a phase (action, render or
 * resource) with the reflected Hotels method and its named, single-valued parameters. URL helpers
 * read the current request's MimeContext, response helpers its ActionContext, and both forward
 * their arguments in the declared parameter order. Only the render-phase records get a response
 * helper; the action and resource ones get URL helpers alone. DESCRIPTOR collects all eight
 * records.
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

import org.sample.booking.models.Booking;

public class Hotels_
{

   /**
    * Three of the four parameters are Strings, so swapping confirm, id or revise at a call site
    * still compiles but binds the values to the wrong names.
    */
   private static final ControllerMethod method_0 = new ControllerMethod(null, Phase.ACTION, Hotels.class, Tools.safeGetMethod(Hotels.class, "processConfirmBooking", new Class[]{String.class, String.class, String.class, Booking.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("confirm", Cardinality.SINGLE, null, String.class), new ControllerParameter("id", Cardinality.SINGLE, null, String.class), new ControllerParameter("revise", Cardinality.SINGLE, null, String.class), new ControllerParameter("booking", Cardinality.SINGLE, null, Booking.class)));

   public static URLBuilder processConfirmBookingURL(String confirm, String id, String revise, Booking booking)
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_0, confirm, id, revise, booking);
   }

   /**
    * A render target keyed by the hotel id, reachable both through showURL and as the outcome of
    * an action.
    */
   private static final ControllerMethod method_1 = new ControllerMethod(null, Phase.RENDER, Hotels.class, Tools.safeGetMethod(Hotels.class, "show", new Class[]{String.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("id", Cardinality.SINGLE, null, String.class)));

   public static Response.Update show(String id)
   {
      // Valid only inside an action request, since the context is cast to ActionContext; show("7")
      // yields an update aimed at show with id "7".
      return ((ActionContext)Request.getCurrent().getContext()).createResponse(method_1, id);
   }

   public static URLBuilder showURL(String id)
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_1, id);
   }

   /**
    * Takes the hotel id plus a Booking; the Class array order must match the Hotels signature for
    * the lookup to succeed.
    */
   private static final ControllerMethod method_2 = new ControllerMethod(null, Phase.RENDER, Hotels.class, Tools.safeGetMethod(Hotels.class, "book", new Class[]{String.class, Booking.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("id", Cardinality.SINGLE, null, String.class), new ControllerParameter("booking", Cardinality.SINGLE, null, Booking.class)));

   public static Response.Update book(String id, Booking booking)
   {
      return ((ActionContext)Request.getCurrent().getContext()).createResponse(method_2, id, booking);
   }

   public static URLBuilder bookURL(String id, Booking booking)
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_2, id, booking);
   }

   private static final ControllerMethod method_3 = new ControllerMethod(null, Phase.RENDER, Hotels.class, Tools.safeGetMethod(Hotels.class, "index", new Class[]{}), Arrays.<ControllerParameter>asList());

   public static Response.Update index()
   {
      return ((ActionContext)Request.getCurrent().getContext()).createResponse(method_3);
   }

   public static URLBuilder indexURL()
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_3);
   }

   /**
    * cancelBooking is action-phase, so it is exposed only as a URL and never as a response.
    */
   private static final ControllerMethod method_4 = new ControllerMethod(null, Phase.ACTION, Hotels.class, Tools.safeGetMethod(Hotels.class, "cancelBooking", new Class[]{String.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("id", Cardinality.SINGLE, null, String.class)));

   public static URLBuilder cancelBookingURL(String id)
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_4, id);
   }

   private static final ControllerMethod method_5 = new ControllerMethod(null, Phase.RENDER, Hotels.class, Tools.safeGetMethod(Hotels.class, "confirmBooking", new Class[]{String.class, Booking.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("id", Cardinality.SINGLE, null, String.class), new ControllerParameter("booking", Cardinality.SINGLE, null, Booking.class)));

   public static Response.Update confirmBooking(String id, Booking booking)
   {
      return ((ActionContext)Request.getCurrent().getContext()).createResponse(method_5, id, booking);
   }

   public static URLBuilder confirmBookingURL(String id, Booking booking)
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_5, id, booking);
   }

   /**
    * The one resource-phase record; size and page are declared as String, so this record carries
    * them as text with no numeric conversion.
    */
   private static final ControllerMethod method_6 = new ControllerMethod(null, Phase.RESOURCE, Hotels.class, Tools.safeGetMethod(Hotels.class, "list", new Class[]{String.class, String.class, String.class}), Arrays.<ControllerParameter>asList(new ControllerParameter("search", Cardinality.SINGLE, null, String.class), new ControllerParameter("size", Cardinality.SINGLE, null, String.class), new ControllerParameter("page", Cardinality.SINGLE, null, String.class)));

   public static URLBuilder listURL(String search, String size, String page)
   {
      // For listURL("paris", "10", "0") the values bind to search, size and page in that order;
      // reordering them compiles yet swaps the parameters.
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_6, search, size, page);
   }

   private static final ControllerMethod method_7 = new ControllerMethod(null, Phase.RENDER, Hotels.class, Tools.safeGetMethod(Hotels.class, "settings", new Class[]{}), Arrays.<ControllerParameter>asList());

   public static Response.Update settings()
   {
      return ((ActionContext)Request.getCurrent().getContext()).createResponse(method_7);
   }

   public static URLBuilder settingsURL()
   {
      return ((MimeContext)Request.getCurrent().getContext()).createURLBuilder(method_7);
   }

   /**
    * Lists the records in method_N order and must follow them in the source, because static fields
    * initialize top to bottom and an earlier position would capture nulls.
    */
   public static final ControllerBean DESCRIPTOR = new ControllerBean(Hotels.class,
      Arrays.asList(
         method_0,
         method_1,
         method_2,
         method_3,
         method_4,
         method_5,
         method_6,
         method_7));
}
