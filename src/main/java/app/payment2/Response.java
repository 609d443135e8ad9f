/*
 * Immutable record of one HTTP answer; body and headers must be non-null, and header looks a name
 * up directly in the map.
 */
package app.payment2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * One HTTP answer of the pay SDK's backend as the network layer builds it: status (code), body
 * text and headers (names in lower case).
 */
public final class Response {
    public final int code;
    public final String body;
    public final Map headers;

    public Response(int code, String body, Map headers) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    /** The header's value, or null when the response has none. */
    public final String header(String name) {
        // Plain map lookup: the name must match a stored key exactly, so callers should pass it in
        // lower case. A value that is not a String fails the cast.
        return (String) this.headers.get(name);
    }

    @Override
    public final String toString() {
        // Headers are left out of the text, so a printed response shows only the code and the
        // body.
        return "Response(code=" + this.code + ", body=" + this.body + ")";
    }
}
