/*
 * Describes a POST whose endpoint path and JSON text are fixed at construction and rejected when
 * null; HttpTransport.send appends path to the host and bodyOf sends json as the body.
 */
package app.payment2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** A POST with a JSON text body and no extra headers. */
public final class HttpRequest implements RequestType {
    public final String path;
    public final String json;

    public HttpRequest(String path, String json) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(json, "json");
        this.path = path;
        this.json = json;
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
        // Empty, so send adds nothing beyond its own Accept and Content-Type headers and the
        // headers the caller passes.
        return MapsKt.emptyMap();
    }
}
