/*
 * An event value pairing a purchase error with the purchase it concerns, when one of the two pay
 * SDK exceptions that carry an id supplies it.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The purchase ended in an error. It is built from the error itself; the purchase id is the one
 * the error carries, or null when it carries none.
 */
public final class PurchaseErrorEvent implements PaymentMarker {
    public final Throwable error;
    public final PurchaseId purchaseId;

    public PurchaseErrorEvent(Throwable error) {
        this.error = error;
        // Only ProductPurchaseException and ProductPurchaseCancelled give an id; any other error,
        // and a null error, leave purchaseId null.
        if (error instanceof RuStorePaymentException.ProductPurchaseException) {
            this.purchaseId = ((RuStorePaymentException.ProductPurchaseException) error).getPurchaseId();
        } else if (error instanceof RuStorePaymentException.ProductPurchaseCancelled) {
            this.purchaseId = ((RuStorePaymentException.ProductPurchaseCancelled) error).getPurchaseId();
        } else {
            this.purchaseId = null;
        }
    }

    @Override
    public final String toString() {
        // Both fields show in the text, a null one as "null".
        return "PurchaseError(purchaseId=" + this.purchaseId + ", error=" + this.error + ")";
    }
}
