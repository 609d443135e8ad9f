/*
 * Wraps the start of a partner app payment in a single operation. createPayment only builds that
 * operation; the handler call sits inside the CallableOperation's function, and the result is
 * mapped through Same.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import single.SingleTransform;

/**
 * Starts a payment in the partner pay app for the pay sheet: on subscription the payment handler
 * creates the payment (and opens the pay app when its answer comes); the result is Unit.
 */
public final class SberPayRepository {
    public final PaymentHandler paymentHandler;

    public SberPayRepository(PaymentHandler paymentHandler) {
        Intrinsics.checkNotNullParameter(paymentHandler, "paymentHandler");
        this.paymentHandler = paymentHandler;
    }

    /**
     * Only purchaseId is null-checked; invoiceId is passed to the handler as given, so it may be
     * null.
     */
    public final SingleTransform createPayment(final PurchaseId purchaseId, final InvoiceId invoiceId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        final PaymentHandler handler = this.paymentHandler;
        app.reactive.CallableOperation start = new app.reactive.CallableOperation(new Function0() {
            @Override
            public Object invoke() {
                // The method is always SberPaymentMethod.instance, so this repository only ever
                // starts that one payment method.
                handler.createPayment(purchaseId, invoiceId, PaymentHandler.methodOf(SberPaymentMethod.instance));
                return Unit.INSTANCE;
            }
        });
        // Same returns its input unchanged, so the mapped result is still the Unit the callable
        // returned.
        return app.operators.SingleOperators.map(start, new Same());
    }

    /** The value as it is. */
    public static final class Same extends Lambda implements Function1 {
        public Same() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            return value;
        }
    }
}
