/*
 * Serves the signed-in user's pages: the bookings list, hotel search with paging, hotel details,
 * and the booking flow from form to confirmation to storing or cancelling. Booking data travels
 * between steps as request parameters bound to a Booking, so each step looks the hotel up again
 * from its id. Messages go through the flash bean and appear on the next rendered page.
 */
package org.sample.booking.controllers;

import javax.inject.Inject;

import juzu.Path;
import juzu.Response;
import juzu.template.Template;
import org.sample.booking.Flash;
import org.sample.booking.Login;
import org.sample.booking.models.Booking;
import org.sample.booking.models.Hotel;
import org.sample.booking.templates.hotels.book;
import org.sample.booking.templates.hotels.confirmBooking;
import org.sample.booking.templates.hotels.index;
import org.sample.booking.templates.hotels.list;
import org.sample.booking.templates.hotels.show;

public class Hotels
{
  @Inject
  Login login;

  @Inject
  Flash flash;

  @Inject
  index index;

  @Inject
  list list;

  @Inject
  show show;

  @Inject
  book book;

  @Inject
  confirmBooking confirmBooking;

  /**
   * Injected from a template path rather than a typed template, so it renders with no parameters.
   */
  @Inject
  @Path("hotels/settings.gtmpl")
  Template settings;

  public void index() {
    // Lists only bookings stored with this same User object, since Booking.findByUser compares by
    // identity.
    index.with().bookings(Booking.findByUser(login.user)).render();
  }

  public void list(String search, String size, String page) {
    // A missing page means page 0 and a missing size means 5; a non-numeric value throws
    // NumberFormatException. Page 1 with size 5 skips the first five matches.
    int p = page == null ? 0 : Integer.parseInt(page);
    list.with().hotels(Hotel.search(search, size == null ? 5 : Integer.parseInt(size), p)).page(p).render();
  }

  public void show(String id) {
    show.with().hotel(Hotel.find(id)).render();
  }

  public void book(String id, Booking booking) {
    // A fresh Booking gives an empty form; a revised one arrives with the values entered before,
    // so they are filled back in.
    book.with().hotel(Hotel.find(id)).booking(booking == null ? new Booking() : booking).render();
  }

  /**
   * Steps are tried in order: revise returns to the form without any check; then the dates must
   * give at least one night (an unparsable date gives 0, a check-out before the check-in gives a
   * negative count); a first submit without confirm shows the confirmation page; only a submit
   * carrying confirm stores the booking. Dates three days apart pass with 3 nights.
   */
  public Response processConfirmBooking(String confirm, String id, String revise, Booking booking) {
    if (revise != null) {
      return Hotels_.book(id, booking);
    }
    if (booking.nights() < 1) {
      flash.error = "Dates must be yyyy-MM-dd, the check-out after the check-in";
      return Hotels_.book(id, booking);
    }
    if (confirm == null) {
      return Hotels_.confirmBooking(id, booking);
    }
    // Only String fields travel in the parameters, so the hotel is found again from id, and the
    // user comes from the session.
    booking.hotel = Hotel.find(id);
    booking.user = login.user;
    Booking.store(booking);
    // store has just set booking.id, which is the confirmation number shown here.
    flash.success = "Thank you, your confirmation number for " + booking.hotel.name + " is " + booking.id;
    return Hotels_.index();
  }

  public void confirmBooking(String id, Booking booking) {
    // Must be set before total(), which multiplies nights by the hotel price: 3 nights at 140 give
    // 420.
    booking.hotel = Hotel.find(id);
    confirmBooking.with().hotel(booking.hotel).booking(booking).total(booking.total()).render();
  }

  public Response cancelBooking(String id) {
    // An unknown id leaves the store unchanged, and the message is still set.
    Booking.delete(id);
    flash.success = "Your booking is cancelled";
    return Hotels_.index();
  }

  public void settings() {
    settings.render();
  }
}
