// Stand-in for the web framework.
package juzu.impl.controller.descriptor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BiConsumer;

import juzu.request.Phase;

public class ControllerMethod {
  public final Phase phase;
  public final Class<?> type;
  public final Method method;
  public final List<ControllerParameter> parameters;

  /**
   * This stub drops the id, which Juzu's ControllerMethod keeps.
   */
  public ControllerMethod(String id, Phase phase, Class<?> type, Method method, List<ControllerParameter> parameters) {
    this.phase = phase;
    this.type = type;
    this.method = method;
    this.parameters = parameters;
  }

  /** Writes "op" and the arguments as parameters, a bean as name.field. */
  public void write(Object[] arguments, BiConsumer<String, String> out) {
    out.accept("op", type.getName() + "." + method.getName());
    for (int i = 0; i < arguments.length; i++) {
      Object value = arguments[i];
      String name = parameters.get(i).name;
      if (value instanceof String) {
        out.accept(name, (String) value);
      } else if (value != null) {
        for (Field field : value.getClass().getFields()) {
          try {
            if (field.get(value) instanceof String) {
              out.accept(name + "." + field.getName(), (String) field.get(value));
            }
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }
}
