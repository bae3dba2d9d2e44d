// Stand-in for the web framework.
package juzu.impl.application;

import juzu.Application;

public class ApplicationDescriptor {
  public final String packageName;
  public final Class<?> defaultController;

  public ApplicationDescriptor(Class<?> type) {
    packageName = type.getPackage().getName();
    defaultController = type.getPackage().getAnnotation(Application.class).defaultController();
  }
}
