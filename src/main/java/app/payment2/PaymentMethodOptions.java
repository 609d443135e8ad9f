package app.payment2;

/** The options a payment method is selected with (StateDispatcher case 9); none of its members is read. */
public final class PaymentMethodOptions {
}
