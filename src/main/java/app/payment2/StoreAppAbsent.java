/*
 * A single shared marker instance for the absent store-app state.
 */
package app.payment2;

/** The store app is not on the device. */
public final class StoreAppAbsent extends StoreAppState {
    public static final StoreAppAbsent INSTANCE = new StoreAppAbsent();
}
