// Stand-in for the web framework.
package juzu.impl.request;

import java.lang.reflect.*;
import java.util.*;
import javax.inject.*;
import javax.portlet.*;

import juzu.*;
import juzu.impl.application.ApplicationDescriptor;
import juzu.impl.template.TemplatePlugin;
import juzu.request.*;
import juzu.template.Template;

/** The request served on this thread; it creates beans and keeps the @Named ones for templates. */
public class Request {
  private static final ThreadLocal<Request> current = new ThreadLocal<>();
  public final ApplicationDescriptor application;
  public final Phase phase;
  public final PortletRequest request;
  public final PortletResponse response;
  public final Map<String, Object> beans = new HashMap<>();
  private final Object context;

  public Request(ApplicationDescriptor application, Phase phase, PortletRequest request, PortletResponse response) {
    this.application = application;
    this.phase = phase;
    this.request = request;
    this.response = response;
    context = phase == Phase.ACTION ? new ActionContext() : new MimeContext((MimeResponse) response);
    current.set(this);
  }

  public static Request getCurrent() {
    return current.get();
  }

  public Object getContext() {
    return context;
  }

  public void end() {
    current.remove();
  }

  /** From its scope, or made by its public constructor, then its @Inject fields set. */
  public Object get(Class<?> type) throws ReflectiveOperationException {
    Map<String, Object> scope = type.isAnnotationPresent(SessionScoped.class) ? scope("juzu.session")
        : type.isAnnotationPresent(FlashScoped.class) ? scope("juzu.flash") : new HashMap<>();
    Object bean = scope.get(type.getName());
    if (bean == null) {
      Constructor<?> constructor = type.getConstructors()[0];
      Object[] arguments = new Object[constructor.getParameterCount()];
      for (int i = 0; i < arguments.length; i++) {
        arguments[i] = get(constructor.getParameterTypes()[i]);
      }
      scope.put(type.getName(), bean = constructor.newInstance(arguments));
      for (Field field : type.getDeclaredFields()) {
        if (field.isAnnotationPresent(Inject.class)) {
          Path path = field.getAnnotation(Path.class);
          field.setAccessible(true);
          field.set(bean, path == null ? get(field.getType())
              : new Template((TemplatePlugin) get(TemplatePlugin.class), path.value()));
        }
      }
    }
    Named named = type.getAnnotation(Named.class);
    if (named != null) {
      beans.put(named.value(), bean);
    }
    return bean;
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> scope(String name) {
    PortletSession session = request.getPortletSession();
    Map<String, Object> scope = (Map<String, Object>) session.getAttribute(name);
    if (scope == null) {
      session.setAttribute(name, scope = new HashMap<>());
    }
    return scope;
  }
}
