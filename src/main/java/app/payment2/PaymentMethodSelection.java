/*
 * A single-method contract that takes a type string and its options and returns an untyped result.
 */
package app.payment2;

/** Selects a payment method by its type with its options (StateDispatcher case 9). */
public interface PaymentMethodSelection {
    Object select(String type, PaymentMethodOptions options);
}
