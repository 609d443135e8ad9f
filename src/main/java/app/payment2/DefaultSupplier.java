/*
 * A single shared PaymentSupplier instance that holds no state of its own.
 */
package app.payment2;

public final class DefaultSupplier implements PaymentSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();
}
