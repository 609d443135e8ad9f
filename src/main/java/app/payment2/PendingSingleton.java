/*
 * A fieldless Variant marker; the payment screen's state holder receives its single shared
 * instance.
 */
package app.payment2;

/**
 * The payment screen's state while a new card payment waits on its card form. Has no fields and no
 * equals override, so use the shared instance and compare by identity.
 */
public final class PendingSingleton implements Variant {
    public static final PendingSingleton instance = new PendingSingleton();
}
