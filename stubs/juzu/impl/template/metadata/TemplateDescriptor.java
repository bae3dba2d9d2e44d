// Stand-in for the web framework.
package juzu.impl.template.metadata;

public class TemplateDescriptor {
  public final Class<?> type;

  public TemplateDescriptor(Class<?> type) {
    this.type = type;
  }
}
