/*
 * Function adapter that turns a (host, request) pair into a host call on the remote API client:
 * invoke wraps the request with the client's socket factory and SDK headers, then hands the host
 * and that call to the client's fallback request factory, whose result it returns.
 */
package app.payment2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the (host, request) pair Notifier kind 4 built, with the SDK headers and no session
 * token, retrying once on the fallback host after a certificate error.
 */
public final class RequestSender extends Lambda implements Function1 {
    public final RemoteApiClient apiClient;

    public RequestSender(RemoteApiClient apiClient) {
        super(1);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Pair whose first is the host String and whose second is a RequestType;
        // anything else fails with ClassCastException.
        Pair hostRequest = (Pair) value;
        RemoteApiClient client = this.apiClient;
        // Headers are built from the client's SDK info, device id and app version providers, and
        // the last sdkHeaders argument is passed as null.
        HostCall call = new HostCall(client.sslSocketFactory, (RequestType) hostRequest.getSecond(),
                HttpTransport.sdkHeaders(client.sdkInfoRepository, client.deviceIdProvider, client.appVersionProvider, null));
        return client.fallbackHostRequestFactory.executeWithFallback((String) hostRequest.getFirst(), call);
    }
}
