// Stand-in for the web framework.
package juzu.impl.inject;

/** Marks a class that other components may have injected. */
public @interface Export {
}
