// Stand-in for the web framework.
package juzu;

import java.lang.annotation.*;

/** A bean that lives until the end of the next render. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FlashScoped {
}
