// Stand-in for the web framework.
package juzu;

import javax.portlet.BaseURL;

public class URLBuilder {
  private final BaseURL url;

  public URLBuilder(BaseURL url) {
    this.url = url;
  }

  @Override
  public String toString() {
    return url.toString();
  }
}
