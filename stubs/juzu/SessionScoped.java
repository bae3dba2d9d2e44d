// Stand-in for the web framework.
package juzu;

import java.lang.annotation.*;

/** A bean that lives in the portlet session. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionScoped {
}
