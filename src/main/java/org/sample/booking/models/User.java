/*
 * Keeps users in a static map keyed by username, seeded with a demo account by the static
 * initializer before any lookup.
 */
package org.sample.booking.models;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Users, kept in memory; demo/demo is there from the start. */
public class User
{
  private static final Map<String, User> users = new ConcurrentHashMap<>();

  static {
    User demo = new User();
    demo.username = "demo";
    demo.password = "demo";
    demo.name = "Demo User";
    create(demo);
  }

  public String username;
  public String password;
  public String name;

  public static User find(String username, String password) {
    User user = users.get(username);
    // Null for an unknown username or a wrong password.
    return user != null && user.password.equals(password) ? user : null;
  }

  public static void create(User user) {
    users.put(user.username, user);
  }
}
