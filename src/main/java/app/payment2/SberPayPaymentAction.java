package app.payment2;

/** The partner bank's own pay app (SberPaymentMethod). */
public interface SberPayPaymentAction extends PaymentAction {
}
