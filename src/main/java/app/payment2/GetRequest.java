/*
 * Describes an HTTP GET as a RequestType: a non-null endpoint, the fixed method name and a header
 * map, compared and hashed by endpoint and headers.
 */
package app.payment2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GetRequest implements RequestType {
    public final String urlEndpoint;
    /**
     * Stored as Object and cast back to Map in getHeaders, so getHeaders returns the same map
     * reference that was passed to the constructor.
     */
    public final Object headers;

    public GetRequest(String urlEndpoint, Map headers) {
        Intrinsics.checkNotNullParameter(urlEndpoint, "urlEndpoint");
        this.urlEndpoint = urlEndpoint;
        this.headers = headers;
    }

    @Override
    public final String getUrlEndpoint() {
        return this.urlEndpoint;
    }

    @Override
    public final String getMethod() {
        // Constant, so two GetRequests can differ only in endpoint and headers.
        return "GET";
    }

    @Override
    public final Map getHeaders() {
        return (Map) this.headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetRequest) {
                GetRequest getRequest = (GetRequest) obj;
                if (Intrinsics.areEqual(this.urlEndpoint, getRequest.urlEndpoint) && this.headers.equals(getRequest.headers)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode() + (this.urlEndpoint.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label reads Get rather than the class name.
        return "Get(urlEndpoint=" + this.urlEndpoint + ", headers=" + this.headers + ")";
    }
}
