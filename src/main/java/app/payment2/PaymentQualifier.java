package app.payment2;

/** A method that pays with the user's coupons or bonuses rather than with money. */
public interface PaymentQualifier extends PaymentAction {
}
