/*
 * A singleton state with no data; equality is identity with INSTANCE, and it prints as Loading.
 */
package app.payment2;

/** A purchase screen's state while its purchase is being loaded. */
public final class LoadingPurchase implements PaymentMarker2 {
    public static final LoadingPurchase INSTANCE = new LoadingPurchase();

    @Override
    public final String toString() {
        return "Loading";
    }
}
