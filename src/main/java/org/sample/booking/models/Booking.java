/*
 * Holds one hotel booking as entered in the form, and keeps stored bookings in a static in-memory
 * map keyed by confirmation number. The string dates give the night count and, with the hotel's
 * price, the total. store numbers and files a booking; findByUser and delete read and remove
 * entries.
 */
package org.sample.booking.models;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/** The id is the confirmation number. */
public class Booking
{
  private static final Map<String, Booking> bookings = new ConcurrentHashMap<>();
  private static final AtomicInteger ids = new AtomicInteger();

  public String id;
  public String checkinDate;
  public String checkoutDate;
  public String beds;
  public String creditCard;
  public String creditCardName;
  public Hotel hotel;
  public User user;

  /** 0 where a date does not parse. */
  public long nights() {
    try {
      // Dates three days apart give 3; a check-out before the check-in gives a negative count.
      return ChronoUnit.DAYS.between(LocalDate.parse(checkinDate), LocalDate.parse(checkoutDate));
    } catch (DateTimeException e) {
      return 0;
    }
  }

  public long total() {
    // hotel must be set first, or this throws NullPointerException.
    return nights() * hotel.price;
  }

  public static void store(Booking booking) {
    // incrementAndGet makes the first number 1 and keeps numbers unique across threads.
    booking.id = String.valueOf(ids.incrementAndGet());
    bookings.put(booking.id, booking);
  }

  public static List<Booking> findByUser(User user) {
    // Compares by identity, matching the User instance the session holds.
    return bookings.values().stream().filter(b -> b.user == user).collect(Collectors.toList());
  }

  public static void delete(String id) {
    bookings.remove(id);
  }
}
