/*
 * A single shared marker instance for the installed store-app state.
 */
package app.payment2;

/** The store app is on the device. */
public final class StoreAppInstalled extends StoreAppState {
    public static final StoreAppInstalled INSTANCE = new StoreAppInstalled();
}
