/*
 * One shared state with no data. Equality is identity, so compare with INSTANCE; it prints as
 * Empty.
 */
package app.payment2;

/**
 * A purchase screen's state when there is no purchase to show: the active purchase or its
 * product purchase was missing.
 */
public final class NoPurchase implements PaymentMarker2 {
    public static final NoPurchase INSTANCE = new NoPurchase();

    @Override
    public final String toString() {
        return "Empty";
    }
}
