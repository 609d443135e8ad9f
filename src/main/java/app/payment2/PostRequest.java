/*
 * A RequestType for POST: the getters return the endpoint and headers as given, and the method is
 * fixed.
 */
package app.payment2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable POST request. The body is sent as its string form (a JSONObject or a JSON text); a
 * null body sends an empty JSON object.
 */
public final class PostRequest implements RequestType {
    public final String urlEndpoint;
    /**
     * May be null; only the endpoint and headers are checked for null.
     */
    public final Object body;
    /**
     * getHeaders returns this same map, not a copy.
     */
    public final Map headers;

    public PostRequest(String urlEndpoint, Object body, Map headers) {
        Intrinsics.checkNotNullParameter(urlEndpoint, "urlEndpoint");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.urlEndpoint = urlEndpoint;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final String getUrlEndpoint() {
        return this.urlEndpoint;
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    /**
     * Prints the body's toString, so a null body shows as "null" here whatever is actually sent.
     */
    @Override
    public final String toString() {
        return "Post(urlEndpoint=" + this.urlEndpoint + ", body=" + this.body + ", headers=" + this.headers + ")";
    }
}
