package app.payment2;

/** No way to pay is chosen (NoPaymentMethod). */
public interface NoPaymentAction extends PaymentAction {
}
