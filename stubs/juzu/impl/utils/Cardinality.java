// Stand-in for the web framework.
package juzu.impl.utils;

public enum Cardinality {
  SINGLE
}
