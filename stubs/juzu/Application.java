// Stand-in for the web framework.
package juzu;

import java.lang.annotation.*;

/** On the application's package: the controller whose index opens the portlet. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Application {
  Class<?> defaultController();
}
