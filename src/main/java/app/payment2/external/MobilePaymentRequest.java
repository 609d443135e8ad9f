/*
 * An immutable pair: the external payment's details and the Url that opens the bank app. Both are
 * checked non-null when the object is built, and neither can change afterwards.
 */
package app.payment2.external;

import app.payment2.ExternalPaymentDetails;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * A payment the user confirms in a bank's pay app by signing in there (PaymentCallbackHandler
 * index 1, an OAuth redirect): its details and the address that opens the app. A different class
 * from app.payment2.MobilePaymentRequest, the mobile phone payment.
 */
public final class MobilePaymentRequest {
    public final ExternalPaymentDetails paymentDetails;
    public final Url redirectUrl;

    public MobilePaymentRequest(ExternalPaymentDetails paymentDetails, Url redirectUrl) {
        Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        this.paymentDetails = paymentDetails;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final String toString() {
        // toString prints the type as Oauth, not as the class name, so logs show these requests as
        // Oauth(paymentDetails=..., redirectUrl=...).
        return "Oauth(paymentDetails=" + this.paymentDetails + ", redirectUrl=" + this.redirectUrl + ")";
    }
}
