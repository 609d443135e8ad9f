package app.payment2;

/** Stateless; PaymentStepHandler case 5 does its work. */
public final class AcknowledgementMapper {
}
