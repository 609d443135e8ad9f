package app.payment2;

/**
 * A way to pay that the pay sheet lists: the new card, a saved card, SBP, a bank app, a partner
 * pay app, the mobile account (DefaultPaymentMethod) and the like.
 */
public interface PaymentAction {
}
