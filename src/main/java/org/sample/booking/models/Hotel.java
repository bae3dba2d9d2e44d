/*
 * Provides a fixed catalogue of six hotels, built once in a static immutable list, with lookup by
 * id and a case-insensitive search on name or city, paged by size and page.
 */
package org.sample.booking.models;

import java.util.List;
import java.util.stream.Collectors;

public class Hotel
{
  private static final List<Hotel> hotels = List.of(
    new Hotel("1", "Harbour View Inn", "12 Pier Road", "Boston", "USA", 140),
    new Hotel("2", "Grand Central Lodge", "44 Lexington Avenue", "New York", "USA", 210),
    new Hotel("3", "Riverside Suites", "3 Embankment Walk", "London", "UK", 180),
    new Hotel("4", "Le Petit Jardin", "8 Rue des Fleurs", "Paris", "France", 160),
    new Hotel("5", "Alpine Rest", "21 Bergstrasse", "Zurich", "Switzerland", 230),
    new Hotel("6", "Old Town Hotel", "17 Karlova", "Prague", "Czech Republic", 95));

  public final String id;
  public final String name;
  public final String address;
  public final String city;
  public final String country;
  public final int price;

  private Hotel(String id, String name, String address, String city, String country, int price) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.city = city;
    this.country = country;
    this.price = price;
  }

  public static Hotel find(String id) {
    // Null when no hotel has this id, including when id is null.
    return hotels.stream().filter(h -> h.id.equals(id)).findFirst().orElse(null);
  }

  public static List<Hotel> search(String text, int size, int page) {
    // A null search becomes empty text, which every name contains, so all hotels match.
    String s = text == null ? "" : text.toLowerCase();
    // With 6 matches and size 5, page 0 returns the first 5, and page 1 skips 5 and returns 1. The
    // long cast keeps size times page from overflowing int. A negative size or page makes the
    // stream throw IllegalArgumentException.
    return hotels.stream().filter(h -> h.name.toLowerCase().contains(s) || h.city.toLowerCase().contains(s))
      .skip((long) size * page).limit(size).collect(Collectors.toList());
  }
}
