package app.payment2;

/** The options a payment method is selected with (StateDispatcher case 9); no member of it is read in the files. */
public final class PaymentMethodOptions {
}
