/*
 * Sends Spring mock portlet requests to the portlet and checks the HTML it returns. render issues
 * a render request. follow finds the first URL in a page for a named controller method, rebuilds
 * its parameters plus any form fields, and replays it as a resource request, an action followed by
 * a render, or a plain render. Every request shares one session, so the login and flash beans
 * carry over between steps.
 */
package org.sample.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.portlet.*;

/** Drives BookingPortlet as a portal does: one session, an action's render parameters feeding the next render. */
public class BookingPortletTest
{
  /**
   * JUnit creates a new instance for each test, so each test starts with a fresh session and
   * logged out; users and bookings live in static stores and persist across tests.
   */
  private final BookingPortlet portlet = new BookingPortlet();
  private final MockPortletSession session = new MockPortletSession();

  @Before
  public void init() throws Exception {
    MockPortletConfig config = new MockPortletConfig();
    // init runs before any request in each test; the config's bundle provides the portlet title.
    config.setResourceBundle(Locale.ENGLISH, new PropertyResourceBundle(new StringReader("javax.portlet.title=Booking")));
    portlet.init(config);
  }

  private <R extends MockPortletRequest> R request(R request, Map<String, String[]> parameters) {
    // Sharing one session carries the Login and Flash beans, held as session attributes, from one
    // request to the next.
    request.setSession(session);
    request.setParameters(parameters);
    return request;
  }

  private String render(Map<String, String[]> parameters) throws Exception {
    MockRenderResponse response = new MockRenderResponse();
    portlet.render(request(new MockRenderRequest(), parameters), response);
    return response.getContentAsString();
  }

  /** Follows the page's first URL to the controller method, adding form fields (name, value, ...). */
  private String follow(String page, String method, String... fields) throws Exception {
    // Matches the first mock URL whose op value ends in a dot and the method name. The name must
    // be followed by a semicolon or a quote, so a longer method name with the same prefix does not
    // match. Group 1 is the URL's first parameter name, which tells resource URLs apart.
    Matcher url = Pattern.compile("mockportlet\\?(\\w+)=[^\"]*param_op=[\\w.]*\\." + method + "(?=[;\"])[^\"]*").matcher(page);
    assertTrue(method + " in " + page, url.find());
    Map<String, String[]> parameters = new HashMap<>();
    // Splitting on ? and ; gives mockportlet and the name=value pieces. Each piece is decoded
    // before it is split at the first =, so a value containing = stays whole.
    for (String parameter : url.group().split("[?;]")) {
      String[] pair = URLDecoder.decode(parameter, StandardCharsets.UTF_8).split("=", 2);
      if (pair[0].startsWith("param_")) {
        // substring(6) drops the param_ prefix, so param_op becomes the op parameter the portlet
        // dispatches on.
        parameters.put(pair[0].substring(6), new String[] {pair[1]});
      }
    }
    // Form fields come as name, value pairs and override URL parameters of the same name; an odd
    // count throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < fields.length; i += 2) {
      parameters.put(fields[i], new String[] {fields[i + 1]});
    }
    // A resource URL starts with resourceID; its body is returned as is, without the frame that a
    // render adds.
    if (url.group(1).equals("resourceID")) {
      MockResourceResponse response = new MockResourceResponse();
      portlet.serveResource(request(new MockResourceRequest(), parameters), response);
      return response.getContentAsString();
    }
    if (url.group().contains("urlType=action")) {
      MockActionResponse response = new MockActionResponse();
      portlet.processAction(request(new MockActionRequest(), parameters), response);
      // The action's render parameters, written from the returned update, become the next render's
      // parameters, as a portal would pass them on; an empty map renders the default index.
      parameters = response.getRenderParameterMap();
    }
    return render(parameters);
  }

  private String login() throws Exception {
    return follow(render(Map.of()), "login", "u.username", "demo", "u.password", "demo");
  }

  @Test
  public void logsInFromTheFormInsideMainAndOut() throws Exception {
    String page = render(Map.of());
    // The login form must come framed in the outer booking div.
    assertTrue(page, page.startsWith("<div class=\"booking\">") && page.contains("name=\"u.password\""));
    page = follow(page, "login", "u.username", "demo", "u.password", "nope");
    assertTrue(page, page.contains("Wrong username or password") && page.contains("name=\"u.password\""));
    // A second plain render no longer shows the error, because the flash is dropped after one
    // render.
    assertFalse(render(Map.of()).contains("Wrong"));
    page = follow(page, "login", "u.username", "demo", "u.password", "demo");
    assertTrue(page, page.contains("<p>Demo User | ") && page.contains("Your bookings"));
    page = follow(page, "logout");
    assertTrue(page, page.contains("name=\"u.password\"") && !page.contains("Demo User"));
  }

  @Test
  public void registersOnceThePasswordsAgree() throws Exception {
    // Differing passwords must keep the user on the registration form, showing the error.
    String page = follow(follow(render(Map.of()), "register"), "saveUser", "user.username", "ann", "user.name", "Ann Lee",
      "user.password", "a", "verifyPassword", "b");
    assertTrue(page, page.contains("The passwords differ") && page.contains("name=\"verifyPassword\""));
    page = follow(page, "saveUser", "user.username", "ann", "user.name", "Ann Lee", "user.password", "a", "verifyPassword", "a");
    assertTrue(page, page.contains("<p>Ann Lee | ") && page.contains("Welcome, Ann Lee"));
  }

  @Test
  public void searchFillsPagesOrFindsNothing() throws Exception {
    String home = login(), first = follow(home, "list", "search", "", "size", "5");
    // Counts links to Hotels.show: six hotels with page size 5 give 5 on the first page.
    assertEquals(5, first.split("Hotels.show").length - 1);
    // The first list link on that page, with size 5, must show the one hotel left.
    assertEquals(1, follow(first, "list", "size", "5").split("Hotels.show").length - 1);
    // No name or city contains zzz.
    assertTrue(follow(home, "list", "search", "zzz").contains("No hotels found"));
  }

  private String bookingForm() throws Exception {
    // The search ignores case and matches one hotel by its city; its first show link opens the
    // details.
    String page = follow(follow(login(), "list", "search", "BOSTON"), "show");
    assertTrue(page, page.contains("<h2>Harbour View Inn</h2>"));
    return follow(page, "book");
  }

  private String confirmPage(String form, String checkin, String checkout) throws Exception {
    // Submits the booking form without confirm, so a valid stay lands on the confirmation page.
    return follow(form, "processConfirmBooking", "booking.checkinDate", checkin, "booking.checkoutDate", checkout,
      "booking.beds", "2", "booking.creditCard", "4111", "booking.creditCardName", "Demo");
  }

  @Test
  public void bookingIsConfirmedWithItsNumberThenCancelled() throws Exception {
    String page = confirmPage(bookingForm(), "2027-01-10", "2027-01-13");
    // Three nights at a price of 140 make 420.
    assertTrue(page, page.contains("Total: 420"));
    // The confirmation page's URL carries the booking fields; adding confirm makes the action
    // store the booking.
    page = follow(page, "processConfirmBooking", "confirm", "Confirm");
    Matcher number = Pattern.compile("number for Harbour View Inn is (\\d+)").matcher(page);
    assertTrue(page, number.find());
    // The trailing space keeps number 1 from matching a longer number such as 12.
    String booking = "2027-01-10 to 2027-01-13, confirmation number " + number.group(1) + " ";
    assertTrue(page, page.contains(booking));
    page = follow(page, "cancelBooking");
    assertTrue(page, page.contains("Your booking is cancelled") && !page.contains(booking));
  }

  @Test
  public void reviseKeepsTheValuesAndBadDatesGiveTheError() throws Exception {
    String form = bookingForm();
    // Revise skips validation and returns to the form with the entered values.
    String page = follow(confirmPage(form, "2027-01-10", "2027-01-13"), "processConfirmBooking", "revise", "Revise");
    assertTrue(page, page.contains("value=\"2027-01-13\"") && page.contains("value=\"4111\""));
    // A check-in after the check-out gives negative nights and an unparsable one gives 0; both
    // must show the error and keep the typed value.
    for (String checkin : new String[] {"2027-01-14", "soon"}) {
      page = confirmPage(form, checkin, "2027-01-13");
      assertTrue(page, page.contains("the check-out after the check-in") && page.contains("value=\"" + checkin + "\""));
    }
  }

  @Test
  public void settingsShowTheUser() throws Exception {
    String page = follow(login(), "settings");
    assertTrue(page, page.contains("Name: Demo User") && page.contains("Username: demo"));
  }
}
