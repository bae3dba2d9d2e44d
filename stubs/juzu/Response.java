// Stand-in for the web framework.
package juzu;

import juzu.impl.controller.descriptor.ControllerMethod;

public class Response {

  public static class Update extends Response {
    public final ControllerMethod method;
    public final Object[] arguments;

    public Update(ControllerMethod method, Object[] arguments) {
      this.method = method;
      this.arguments = arguments;
    }
  }
}
