package org.sample.booking;

import javax.inject.Named;

import juzu.SessionScoped;
import org.sample.booking.models.User;

/** Who is logged in, null for nobody. */
@SessionScoped
@Named("login")
public class Login
{
  /**
   * Set by login and registration and cleared by logout; controllers treat null as nobody logged
   * in.
   */
  public User user;
}
