/*
 * Exposes the framework descriptor for the booking application, built from this class.
 */
package org.sample.booking;

import juzu.impl.application.ApplicationDescriptor;

public class BookingApplication
{
   public static final ApplicationDescriptor DESCRIPTOR = new ApplicationDescriptor(BookingApplication.class);
}
