/*
 * A singleton ViewState without fields; equality is identity with INSTANCE, and toString gives
 * Loading.
 */
package app.payment2;

/** The methods are being loaded; the sheet keeps what it shows. */
public final class LoadingState implements ViewState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }
}
