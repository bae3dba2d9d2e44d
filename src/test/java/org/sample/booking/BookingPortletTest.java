package org.sample.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.portlet.ResourceURL;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletSession;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;
import org.springframework.mock.web.portlet.MockResourceRequest;
import org.springframework.mock.web.portlet.MockResourceResponse;

/** Drives BookingPortlet as a portal does: one session, each action's render parameters feeding the next render. */
public class BookingPortletTest
{
  private final BookingPortlet portlet = new BookingPortlet();
  private final MockPortletSession session = new MockPortletSession();
  private Map<String, String[]> renderParameters = new HashMap<>();

  @Before
  public void init() throws Exception {
    portlet.init(new MockPortletConfig());
  }

  private String render() throws Exception {
    MockRenderRequest request = new MockRenderRequest();
    request.setSession(session);
    request.setParameters(renderParameters);
    MockRenderResponse response = new MockRenderResponse() {
      @Override
      public ResourceURL createResourceURL() {
        ResourceURL url = super.createResourceURL();
        url.setResourceID("r");
        return url;
      }
    };
    portlet.render(request, response);
    return response.getContentAsString();
  }

  /** Follows the page's first URL for the controller method, adding form fields (name, value, ...). */
  private String follow(String page, String method, String... fields) throws Exception {
    Matcher url = Pattern.compile("mockportlet\\?(\\w+)=[^\"]*param_op=[\\w.]*\\." + method + "(?=[;\"])[^\"]*").matcher(page);
    assertTrue(method + " in " + page, url.find());
    Map<String, String[]> parameters = new HashMap<>();
    for (String parameter : url.group().split("[?;]")) {
      String[] pair = URLDecoder.decode(parameter, StandardCharsets.UTF_8).split("=", 2);
      if (pair[0].startsWith("param_")) {
        parameters.put(pair[0].substring(6), new String[] {pair[1]});
      }
    }
    for (int i = 0; i < fields.length; i += 2) {
      parameters.put(fields[i], new String[] {fields[i + 1]});
    }
    if (url.group(1).equals("resourceID")) {
      MockResourceRequest request = new MockResourceRequest();
      request.setSession(session);
      request.setParameters(parameters);
      MockResourceResponse response = new MockResourceResponse();
      portlet.serveResource(request, response);
      return response.getContentAsString();
    }
    if (url.group().contains("urlType=action")) {
      MockActionRequest request = new MockActionRequest();
      request.setSession(session);
      request.setParameters(parameters);
      MockActionResponse response = new MockActionResponse();
      portlet.processAction(request, response);
      parameters = response.getRenderParameterMap();
    }
    renderParameters = parameters;
    return render();
  }

  private String login() throws Exception {
    return follow(render(), "login", "u.username", "demo", "u.password", "demo");
  }

  @Test
  public void opensOnTheLoginFormInsideMain() throws Exception {
    String page = render();
    assertTrue(page, page.startsWith("<div class=\"booking\">") && page.contains("name=\"u.password\""));
  }

  @Test
  public void demoUserLogsInToTheBookingsPage() throws Exception {
    String page = login();
    assertTrue(page, page.contains("<p>Demo User | ") && page.contains("Your bookings"));
  }

  @Test
  public void wrongPasswordShowsTheErrorOnceAndTheForm() throws Exception {
    String page = follow(render(), "login", "u.username", "demo", "u.password", "nope");
    assertTrue(page, page.contains("Wrong username or password") && page.contains("name=\"u.password\""));
    assertFalse(render().contains("Wrong"));
  }

  @Test
  public void newUserRegistersAndIsLoggedIn() throws Exception {
    String form = follow(render(), "register");
    String page = follow(form, "saveUser", "user.username", "ann", "user.name", "Ann Lee",
      "user.password", "pw", "verifyPassword", "pw");
    assertTrue(page, page.contains("<p>Ann Lee | ") && page.contains("Welcome, Ann Lee"));
  }

  @Test
  public void differentPasswordsShowTheErrorOnTheRegisterForm() throws Exception {
    String page = follow(follow(render(), "register"), "saveUser", "user.username", "bob", "user.name", "Bob",
      "user.password", "a", "verifyPassword", "b");
    assertTrue(page, page.contains("The passwords differ") && page.contains("name=\"verifyPassword\""));
  }

  @Test
  public void logoutBringsBackTheLoginForm() throws Exception {
    String page = follow(login(), "logout");
    assertTrue(page, page.contains("name=\"u.password\"") && !page.contains("Demo User"));
  }
}
