/*
 * Turns one payment method's choices into a deferred POST request. buildRequest resolves the
 * optional arguments against the default mask at once, then wraps assembly of the JSON body in a
 * CallableOperation that runs only on subscription, on the io scheduler.
 */
package app.payment2;

import org.json.JSONException;
import org.json.JSONObject;

import app.reactive.CallableOperation;
import concurrency.SingleSchedulers;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;
import scheduler.SchedulerProvider;
import single.Executor;

/**
 * The lowest level of the payment chains: builds the payment request of one method.
 * networkClient is the authorized client the chains send it with (PurchaseUseCase.createRequest).
 */
public final class PaymentRequestFactory {
    public final PurchaseUseCase networkClient;

    public PaymentRequestFactory(PurchaseUseCase networkClient) {
        Intrinsics.checkNotNullParameter(networkClient, "networkClient");
        this.networkClient = networkClient;
    }

    /**
     * The request, built on io when the chain is subscribed: POST
     * api/v1/purchases/{purchaseId}/payments {"method": type, "backUrl"?, "successUrl"?,
     * "failUrl"?, "bindingId"?, "theme"?}. mask is the Kotlin default-argument mask: bit 0 to 4
     * drop backUrl, successUrl, failUrl, bindingId and theme. backUrl is a Url or null; it is
     * typed Object because the card flows pass it as a (String) null.
     */
    public static final Executor buildRequest(PaymentRequestFactory factory, Object backUrl, Url successUrl, Url failUrl, String bindingId, SdkTheme theme, String type, PurchaseId purchaseId, int mask) {
        Intrinsics.checkNotNullParameter(factory, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // Masked-out arguments become null and are then left out of the body: mask 26 (16+8+2)
        // drops successUrl, bindingId and theme and keeps backUrl and failUrl. The cast runs now,
        // so a non-null backUrl that is not a Url fails before any request exists.
        Url back = (mask & 1) != 0 ? null : (Url) backUrl;
        Url success = (mask & 2) != 0 ? null : successUrl;
        Url fail = (mask & 4) != 0 ? null : failUrl;
        String binding = (mask & 8) != 0 ? null : bindingId;
        SdkTheme sdkTheme = (mask & 16) != 0 ? null : theme;
        // The values were copied into final locals so this lambda can capture them.
        CallableOperation request = new CallableOperation(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("method", type);
                if (back != null) {
                    body.put("backUrl", back.getValue());
                }
                if (success != null) {
                    body.put("successUrl", success.getValue());
                }
                if (fail != null) {
                    body.put("failUrl", fail.getValue());
                }
                if (binding != null) {
                    body.put("bindingId", binding);
                }
                if (sdkTheme != null) {
                    // The theme is sent by its enum constant name.
                    body.put("theme", sdkTheme.name());
                }
            } catch (JSONException error) {
                // Thrown inside the callable, so it appears when the request is built on
                // subscription, not from buildRequest.
                throw new IllegalStateException(error);
            }
            // The purchase id's value goes into the path as is, and the request carries no extra
            // headers.
            return new PostRequest("api/v1/purchases/" + purchaseId.getValue() + "/payments", body, MapsKt.emptyMap());
        });
        return SingleSchedulers.subscribeOn(request, SchedulerProvider.io());
    }
}
