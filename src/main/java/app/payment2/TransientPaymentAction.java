package app.payment2;

/** A row the sheet shows but never keeps as the chosen method (such as "more methods"). */
public interface TransientPaymentAction extends PaymentAction {
}
