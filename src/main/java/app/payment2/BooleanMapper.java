package app.payment2;

/**
 * Turns a service response's body into a BooleanResult; the mapping itself is PaymentStepHandler
 * case 9. Holds no state.
 */
public final class BooleanMapper {
}
