/*
 * Lists the calls made without a session and turns each into a request. The public-keys call is a
 * GET with no parameters. The anonymous session call posts a JSON body built from the client's
 * providers at the moment request is called.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.collections.MapsKt;

/** The requests RemoteApiClient sends without a session, each with its method and path. */
public enum HostType {
    ANONYMOUS_SESSION("POST", "api/v1/sessions/anonymous"),
    PUBLIC_KEYS("GET", "api/v1/public-keys");

    public final String method;
    public final String path;

    HostType(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** The request for this type; the session request names the app and the device. */
    public final RequestType request(RemoteApiClient client) {
        // Only PUBLIC_KEYS takes this branch; every other constant gets the session body.
        if (this == PUBLIC_KEYS) {
            return new GetRequest(this.path, MapsKt.emptyMap());
        }
        JSONObject body = new JSONObject();
        try {
            body.put("packageName", client.appVersionProvider.context.getPackageName());
            body.put("deviceId", client.deviceIdProvider.getDeviceId());
            body.put("sdkVersion", client.sdkInfoRepository.sdkVersion);
        } catch (Throwable error) {
            // Any failure while filling the body, including the checked JSONException, comes out
            // as an unchecked IllegalStateException that wraps it.
            throw new IllegalStateException(error);
        }
        return new PostRequest(this.path, body, MapsKt.emptyMap());
    }
}
