// Stand-in for the web framework.
package juzu.request;

import javax.portlet.BaseURL;
import javax.portlet.MimeResponse;

import juzu.URLBuilder;
import juzu.impl.controller.descriptor.ControllerMethod;

/** The context of a render or resource request, which makes URLs. */
public class MimeContext {
  private final MimeResponse response;

  public MimeContext(MimeResponse response) {
    this.response = response;
  }

  public URLBuilder createURLBuilder(ControllerMethod method, Object... arguments) {
    BaseURL url = method.phase == Phase.ACTION ? response.createActionURL()
        : method.phase == Phase.RENDER ? response.createRenderURL() : response.createResourceURL();
    method.write(arguments, url::setParameter);
    return new URLBuilder(url);
  }
}
