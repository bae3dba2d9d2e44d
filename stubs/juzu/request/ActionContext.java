// Stand-in for the web framework.
package juzu.request;

import juzu.Response;
import juzu.impl.controller.descriptor.ControllerMethod;

public class ActionContext {
  public Response.Update createResponse(ControllerMethod method, Object... arguments) {
    return new Response.Update(method, arguments);
  }
}
