package app.payment2;

/** Stateless; PaymentStepHandler does its work (case 14). */
public final class KeyMapper {
}
