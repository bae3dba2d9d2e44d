// Stand-in for the web framework.
package juzu.request;

import javax.portlet.*;

import juzu.URLBuilder;
import juzu.impl.controller.descriptor.ControllerMethod;

public class MimeContext {
  private final MimeResponse response;

  public MimeContext(MimeResponse response) {
    this.response = response;
  }

  public URLBuilder createURLBuilder(ControllerMethod method, Object... arguments) {
    BaseURL url = method.phase == Phase.ACTION ? response.createActionURL()
        : method.phase == Phase.RENDER ? response.createRenderURL() : response.createResourceURL();
    method.write(arguments, url::setParameter);
    if (url instanceof ResourceURL) {
      ((ResourceURL) url).setResourceID(method.method.getName());
    }
    return new URLBuilder(url);
  }
}
