/*
 * A fixed request description: the endpoint is the path given, the method is always POST and there
 * are never any headers. Path and body are required at construction.
 */
package app.payment2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** A POST with a JSON text body and no extra headers. */
public final class ApiRequest implements RequestType {
    public final String path;
    public final String body;

    public ApiRequest(String path, String body) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(body, "body");
        this.path = path;
        this.body = body;
    }

    @Override
    public final String getUrlEndpoint() {
        return this.path;
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final Map getHeaders() {
        // Returns Kotlin's shared read-only empty map, so callers cannot add headers to it.
        return MapsKt.emptyMap();
    }
}
