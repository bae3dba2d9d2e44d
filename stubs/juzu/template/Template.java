// Stand-in for the web framework.
package juzu.template;

import java.util.HashMap;
import java.util.Map;

import juzu.impl.template.TemplatePlugin;

public class Template {
  private final TemplatePlugin plugin;
  private final String path;

  public Template(TemplatePlugin plugin, String path) {
    this.plugin = plugin;
    this.path = path;
  }

  public Builder with() {
    return new Builder(this);
  }

  public void render() {
    with().render();
  }

  public static class Builder {
    private final Template template;
    private final Map<String, Object> parameters = new HashMap<>();

    public Builder(Template template) {
      this.template = template;
    }

    protected void set(String name, Object value) {
      parameters.put(name, value);
    }

    public void render() {
      template.plugin.render(template.path, parameters);
    }
  }
}
