// Stand-in for the web framework.
package juzu.impl.controller.descriptor;

import java.util.List;

public class ControllerBean {
  public final Class<?> type;
  public final List<ControllerMethod> methods;

  public ControllerBean(Class<?> type, List<ControllerMethod> methods) {
    this.type = type;
    this.methods = methods;
  }
}
