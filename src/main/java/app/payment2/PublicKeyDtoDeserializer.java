package app.payment2;

/** Stateless; PaymentStepHandler does its work (case 22). */
public final class PublicKeyDtoDeserializer {
}
