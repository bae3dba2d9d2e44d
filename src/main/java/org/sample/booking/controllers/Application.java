/*
 * Handles sign-in, sign-out and registration against the in-memory User store, and keeps the
 * signed-in user in the session-scoped Login bean. Each action method sets a flash message on
 * failure or success and returns the render method to show next. index then shows either the login
 * form or, through Hotels, the user's bookings.
 */
package org.sample.booking.controllers;

import javax.inject.Inject;

import juzu.Response;
import org.sample.booking.Flash;
import org.sample.booking.Login;
import org.sample.booking.models.User;
import org.sample.booking.templates.index;
import org.sample.booking.templates.register;

public class Application
{
  @Inject
  Login login;

  @Inject
  Flash flash;

  @Inject
  index index;

  @Inject
  register register;

  @Inject
  Hotels hotels;

  /** The login form, or the user's hotels page when logged in. */
  public void index() {
    if (login.user == null) {
      index.render();
    } else {
      hotels.index();
    }
  }

  public Response login(User u) {
    // find returns null for an unknown name or a wrong password, which also clears any earlier
    // login in this session.
    login.user = User.find(u.username, u.password);
    if (login.user == null) {
      flash.error = "Wrong username or password";
      return Application_.index();
    }
    return Hotels_.index();
  }

  public Response logout() {
    login.user = null;
    return Application_.index();
  }

  public void register() {
    register.render();
  }

  public Response saveUser(User user, String verifyPassword) {
    // Checked before create, so differing passwords store nothing and lead back to the
    // registration form.
    if (!user.password.equals(verifyPassword)) {
      flash.error = "The passwords differ";
      return Application_.register();
    }
    User.create(user);
    login.user = user;
    flash.success = "Welcome, " + user.name;
    return Hotels_.index();
  }
}
