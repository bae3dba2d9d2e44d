// Stand-in for the web framework.
package juzu;

import java.lang.annotation.*;

/** The path of a template, on a template class or an injected Template field. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Path {
  String value();
}
