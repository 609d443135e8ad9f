/*
 * Runs as a one-argument Kotlin function whose branch is fixed at construction by kind. Only kind
 * 4 has a body: it casts the untyped owner and product fields to the card binding view model and
 * the purchase product, logs the payment through the view model's container, then passes it on and
 * returns Unit.
 */
package app.payment;

import app.payment2.CardBindingViewModel;
import app.payment2.ProductTypeMapper;
import app.payment2.PurchaseEventLogger;
import app.payment2.PurchaseProduct;
import app.payment2.SavedCardPayment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A created payment's success step, picked by kind. Kind 4 (CardBindingFragment): the saved card
 * payment is logged with the purchase's product type and handed to the view model, which opens
 * the bank's confirmation page or, without one, ends paid.
 */
public final class PaymentResultHandler extends Lambda implements Function1 {
    /**
     * Typed only per kind: each branch casts owner and product itself, so a mismatched pairing
     * fails with ClassCastException when invoked, not when built.
     */
    public final Object owner;
    public final PurchaseId purchaseId;
    public final Object product;
    public final int kind;

    public PaymentResultHandler(Object owner, PurchaseId purchaseId, Object product, int kind) {
        super(1);
        this.owner = owner;
        this.purchaseId = purchaseId;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4: {
                SavedCardPayment payment = (SavedCardPayment) obj;
                Intrinsics.checkNotNullParameter(payment, "payment");
                CardBindingViewModel viewModel = (CardBindingViewModel) this.owner;
                PurchaseProduct product = (PurchaseProduct) this.product;
                ((PurchaseEventLogger) viewModel.appModule.purchaseEventLogger.getValue()).logPurchase(payment.purchaseType, ProductTypeMapper.map(product.purchase.productType), payment.invoiceId, this.purchaseId);
                // Logging comes before this call, so the event is recorded even if onPayment
                // throws.
                viewModel.onPayment(this.purchaseId, payment);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("PaymentResultHandler kind " + this.kind);
        }
    }
}
