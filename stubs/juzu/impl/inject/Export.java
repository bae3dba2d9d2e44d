// Stand-in for the web framework.
package juzu.impl.inject;

public @interface Export {
}
