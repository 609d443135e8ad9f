/*
 * Holds the two values needed to hand a payment to another pay app: the payment's details and the
 * address that opens that app. Both are required, and toString prints them both.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * A payment the user confirms in another pay app (PaymentCallbackHandler's default index): its
 * details and the address that opens the app.
 */
public final class EmergingPayPaymentRequest {
    public final ExternalPaymentDetails paymentDetails;
    public final Url redirectUrl;

    public EmergingPayPaymentRequest(ExternalPaymentDetails paymentDetails, Url redirectUrl) {
        // The null checks fail with the parameter's name before any field is set, so a built
        // request never holds null.
        Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        this.paymentDetails = paymentDetails;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final String toString() {
        return "EmergingPay(paymentDetails=" + this.paymentDetails + ", redirectUrl=" + this.redirectUrl + ")";
    }
}
