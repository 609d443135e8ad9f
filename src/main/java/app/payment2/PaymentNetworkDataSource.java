/*
 * Wraps the request factory and parses the backend's payment answer into a PaymentDto. Parsing is
 * static and ignores the instance passed to it; any JSON problem becomes an IllegalStateException
 * with the JSONException as its cause.
 */
package app.payment2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The middle level of the payment chains: builds requests with requestFactory and reads the
 * payment the backend answers.
 */
public final class PaymentNetworkDataSource {
    public final PaymentRequestFactory requestFactory;

    public PaymentNetworkDataSource(PaymentRequestFactory requestFactory) {
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    /**
     * Reads the payment under the answer's "body". purchaseId is required; a malformed answer
     * fails with IllegalStateException.
     */
    public static final PaymentDto getPaymentDto(PaymentNetworkDataSource dataSource, Response response) {
        // The body text must be a JSON object whose "body" member is the payment, so an answer
        // like {"body":{"purchaseId":"p1"}} gives a PaymentDto with purchaseId "p1".
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject body = new JSONObject(response.body).getJSONObject("body");
            // The arguments follow PaymentDto's constructor order; a missing "body" or
            // "purchaseId" throws from getJSONObject or getString and is caught below.
            return new PaymentDto(
                    body.getString("purchaseId"),
                    JsonHelper.optStringOrNull(body, "invoiceId"),
                    JsonHelper.optStringOrNull(body, "orderId"),
                    JsonHelper.optStringOrNull(body, "purchaseType"),
                    JsonHelper.optStringOrNull(body, "status"),
                    JsonHelper.optStringOrNull(body, "paymentUrl"),
                    JsonHelper.optStringOrNull(body, "deeplink"));
        } catch (JSONException error) {
            throw new IllegalStateException("Malformed payment answer", error);
        }
    }
}
