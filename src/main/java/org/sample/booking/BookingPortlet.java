package org.sample.booking;

import javax.portlet.PortletConfig;

import juzu.portlet.JuzuPortlet;

public class BookingPortlet extends JuzuPortlet
{

   /**
    * The returned name has to match the application class name, BookingApplication, so the portlet
    * finds its application.
    */
   @Override
   protected String getApplicationName(PortletConfig config)
   {
      // Return the generated name associated to the application
      return "BookingApplication";
   }
}
