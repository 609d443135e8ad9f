/*
 * Holds one volatile field, so a method set on one thread is seen by later reads on another. It
 * stays null until something sets it.
 */
package app.payment2;

/**
 * The payment method a started payment uses (the ERIP view model sets EripPaymentMethod here before
 * it loads the payment). The container shares one instance through its paymentMethodState slot.
 */
public final class PaymentMethodState {
    public volatile PaymentAction method;
}
