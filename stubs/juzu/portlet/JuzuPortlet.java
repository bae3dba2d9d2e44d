// Stand-in for the web framework.
package juzu.portlet;

import java.lang.reflect.*;
import javax.portlet.*;

import juzu.Response;
import juzu.impl.application.ApplicationDescriptor;
import juzu.impl.controller.descriptor.*;
import juzu.impl.request.Request;
import juzu.request.Phase;

/** Runs the controller method a request names (none: the default controller's index). */
public abstract class JuzuPortlet extends GenericPortlet {
  private ApplicationDescriptor application;

  protected abstract String getApplicationName(PortletConfig config);

  @Override
  public void init(PortletConfig config) throws PortletException {
    super.init(config);
    application = (ApplicationDescriptor) descriptor(getClass().getPackage().getName() + "." + getApplicationName(config));
  }

  @Override
  public void processAction(ActionRequest request, ActionResponse response) throws PortletException {
    Object result = invoke(Phase.ACTION, request, response);
    if (result instanceof Response.Update) {
      Response.Update update = (Response.Update) result;
      update.method.write(update.arguments, response::setRenderParameter);
    }
  }

  @Override
  protected void doView(RenderRequest request, RenderResponse response) throws PortletException {
    response.setContentType("text/html");
    invoke(Phase.RENDER, request, response);
    request.getPortletSession().removeAttribute("juzu.flash");
  }

  @Override
  public void serveResource(ResourceRequest request, ResourceResponse response) throws PortletException {
    response.setContentType("text/html");
    invoke(Phase.RESOURCE, request, response);
  }

  private Object invoke(Phase phase, PortletRequest request, PortletResponse response) throws PortletException {
    Request current = new Request(application, phase, request, response);
    try {
      String op = request.getParameter("op");
      if (op == null) {
        op = application.defaultController.getName() + ".index";
      }
      String name = op.substring(op.lastIndexOf('.') + 1);
      ControllerBean bean = (ControllerBean) descriptor(op.substring(0, op.lastIndexOf('.')) + "_");
      ControllerMethod method = bean.methods.stream()
          .filter(m -> m.phase == phase && m.method.getName().equals(name)).findFirst().orElseThrow();
      Object[] arguments = new Object[method.parameters.size()];
      for (int i = 0; i < arguments.length; i++) {
        arguments[i] = bind(method.parameters.get(i), request);
      }
      return method.method.invoke(current.get(bean.type), arguments);
    } catch (InvocationTargetException e) {
      throw new PortletException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new PortletException(e);
    } finally {
      current.end();
    }
  }

  /** A bean from name.field for its String fields, null if none is sent. */
  private static Object bind(ControllerParameter parameter, PortletRequest request) throws ReflectiveOperationException {
    if (parameter.type == String.class) {
      return request.getParameter(parameter.name);
    }
    Object bean = null;
    for (Field field : parameter.type.getFields()) {
      String value = request.getParameter(parameter.name + "." + field.getName());
      if (value != null && field.getType() == String.class) {
        if (bean == null) {
          bean = parameter.type.getConstructor().newInstance();
        }
        field.set(bean, value);
      }
    }
    return bean;
  }

  private static Object descriptor(String className) throws PortletException {
    try {
      return Class.forName(className).getField("DESCRIPTOR").get(null);
    } catch (ReflectiveOperationException e) {
      throw new PortletException(e);
    }
  }
}
