/*
 * A one-argument callback whose fixed index selects what it does with a PaymentHandler. Index 0
 * passes a PaymentAction to onAction. Index 1 and every other index take a mobile or emerging
 * payment request, save its details, send an event and open its redirect URL through openOauth.
 * Every path returns Unit.
 */
package app.payment2;

import app.payment2.external.MobilePaymentRequest;

import ru.rustore.sdk.pay.model.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentCallbackHandler extends Lambda implements Function1 {
    public final int index;
    public final PaymentHandler paymentHandler;

    public PaymentCallbackHandler(PaymentHandler paymentHandler, int index) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.index = index;
        this.paymentHandler = paymentHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                PaymentAction paymentAction = (PaymentAction) obj;
                // A null action is ignored, and the call still returns Unit.
                if (paymentAction != null) {
                    this.paymentHandler.onAction(paymentAction);
                }
                return Unit.INSTANCE;
            case 1:
                MobilePaymentRequest payment = (MobilePaymentRequest) obj;
                Intrinsics.checkNotNullParameter(payment, "payment");
                // Details are saved and the event is sent before the redirect opens; an argument
                // of any other type fails the cast with ClassCastException.
                this.paymentHandler.paymentStore.save(payment.paymentDetails);
                this.paymentHandler.eventSender.send(OauthEvent.INSTANCE);
                Url redirectUrl = payment.redirectUrl;
                Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
                this.paymentHandler.redirectRouter.launcher.openOauth(redirectUrl);
                return Unit.INSTANCE;
            default:
                EmergingPayPaymentRequest emergingPayment = (EmergingPayPaymentRequest) obj;
                Intrinsics.checkNotNullParameter(emergingPayment, "payment");
                this.paymentHandler.paymentStore.save(emergingPayment.paymentDetails);
                // Same steps as index 1, but it sends EmergingPayEvent instead of OauthEvent.
                this.paymentHandler.eventSender.send(EmergingPayEvent.INSTANCE);
                Url emergingRedirectUrl = emergingPayment.redirectUrl;
                Intrinsics.checkNotNullParameter(emergingRedirectUrl, "redirectUrl");
                this.paymentHandler.redirectRouter.launcher.openOauth(emergingRedirectUrl);
                return Unit.INSTANCE;
        }
    }
}
