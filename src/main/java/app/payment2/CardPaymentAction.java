package app.payment2;

/** A card payment, with a new or a saved card. */
public interface CardPaymentAction extends PaymentAction {
}
