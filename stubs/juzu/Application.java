// Stand-in for the web framework.
package juzu;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Application {
  Class<?> defaultController();
}
