package app.payment2;

import java.io.Serializable;

/**
 * How the pay sheet ended: PurchaseSuccess/PaymentSuccess, PurchaseCancelled/PaymentCancelled or
 * PurchaseFailure/PaymentFailure. PaymentViewModel.handlePayResult turns it into a purchase event.
 */
public abstract class PayResult implements Serializable {
}
