// Stand-in for the web framework.
package juzu.request;

public enum Phase {
  ACTION, RENDER, RESOURCE
}
