/*
 * A single shared screen state meaning the receipt is being sent; its text form is Loading.
 */
package app.payment2;

/** The receipt is being sent. */
public final class EmailLoading implements EmailState {
    public static final EmailLoading INSTANCE = new EmailLoading();

    private EmailLoading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
