/*
 * Interface with no members; implementing it adds no methods, only the type.
 */
package app.payment2;

public interface PaymentMarker2 {}
