// Stand-in for the web framework.
package juzu.impl.template;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.portlet.MimeResponse;

import groovy.lang.GroovyShell;
import groovy.text.SimpleTemplateEngine;
import groovy.text.Template;
import juzu.impl.request.Request;
import juzu.request.Phase;
import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.control.customizers.ImportCustomizer;

/** Renders a template into the response; a render phase page is framed by main.gtmpl as "body". */
public class TemplatePlugin {
  private static final Map<String, Template> templates = new ConcurrentHashMap<>();

  public void render(String path, Map<String, Object> parameters) {
    Request request = Request.getCurrent();
    try {
      String page = evaluate(request, path, parameters);
      if (request.phase == Phase.RENDER) {
        page = evaluate(request, "main.gtmpl", Map.of("body", page));
      }
      ((MimeResponse) request.response).getWriter().print(page);
    } catch (IOException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private String evaluate(Request request, String path, Map<String, Object> parameters)
      throws IOException, ClassNotFoundException {
    String pkg = request.application.packageName;
    String name = pkg.replace('.', '/') + "/templates/" + path;
    Template template = templates.get(name);
    if (template == null) {
      CompilerConfiguration config = new CompilerConfiguration();
      config.addCompilationCustomizers(new ImportCustomizer().addStarImports(pkg + ".controllers"));
      SimpleTemplateEngine engine = new SimpleTemplateEngine(new GroovyShell(getClass().getClassLoader(), config));
      templates.put(name, template = engine.createTemplate(getClass().getClassLoader().getResource(name)));
    }
    Map<String, Object> binding = new HashMap<>(request.beans);
    binding.putAll(parameters);
    return template.make(binding).toString();
  }
}
