package app.payment2;

/** Stateless; PaymentStepHandler case 2 does its work. */
public final class SubscriptionsRepository {
}
