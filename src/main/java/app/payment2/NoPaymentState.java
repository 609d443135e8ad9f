/*
 * One shared marker; equality is identity, so compare with INSTANCE.
 */
package app.payment2;

/** No payment of the open purchase is running. */
public final class NoPaymentState {
    public static final NoPaymentState INSTANCE = new NoPaymentState();

    @Override
    public final String toString() {
        return "NoPayment";
    }
}
