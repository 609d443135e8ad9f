/*
 * The contract every backend request meets: an endpoint path, an HTTP method name and a header
 * map, all read by the code that sends it.
 */
package app.payment2;

import java.util.Map;

/**
 * A request the pay SDK sends to its backend: GetRequest or PostRequest (and the POST shapes
 * HttpRequest and ApiRequest). The endpoint is relative to the host it is sent to.
 */
public interface RequestType {
    String getUrlEndpoint();

    String getMethod();

    Map getHeaders();
}
