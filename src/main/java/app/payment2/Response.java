package app.payment2;

import java.util.Map;

/** The backend's answer as the network layer builds it (see NetworkRequestResult). */
public final class Response extends NetworkRequestResult {
    public Response(int code, String body, Map headers) {
        super(code, body, headers);
    }

    @Override
    public final String toString() {
        return "Response(code=" + this.code + ", body=" + this.body + ")";
    }
}
