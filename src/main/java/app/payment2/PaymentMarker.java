/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.payment2;

public interface PaymentMarker {}
