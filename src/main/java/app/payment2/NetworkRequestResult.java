package app.payment2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * One HTTP answer of the pay SDK's backend: status, body text and headers (names in lower case).
 * The files read the status as code and as statusCode; Response is the one kind there is.
 */
public abstract class NetworkRequestResult {
    public final int code;
    public final int statusCode;
    public final String body;
    public final Map headers;

    protected NetworkRequestResult(int code, String body, Map headers) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.code = code;
        this.statusCode = code;
        this.body = body;
        this.headers = headers;
    }

    /** The header's value, or null when the response has none. */
    public final String header(String name) {
        return (String) this.headers.get(name);
    }
}
