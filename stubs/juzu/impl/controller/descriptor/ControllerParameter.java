// Stand-in for the web framework.
package juzu.impl.controller.descriptor;

import juzu.impl.utils.Cardinality;

public class ControllerParameter {
  public final String name;
  public final Class<?> type;

  /**
   * This stub drops cardinality and mappedName, which Juzu's ControllerParameter keeps.
   */
  public ControllerParameter(String name, Cardinality cardinality, String mappedName, Class<?> type) {
    this.name = name;
    this.type = type;
  }
}
