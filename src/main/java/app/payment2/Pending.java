/*
 * A stateless singleton block: the private constructor makes INSTANCE the only value, so compare
 * by identity.
 */
package app.payment2;

/** The discount is being worked out; the sheet can't be paid yet. */
public final class Pending implements SheetExtraBlock {
    public static final Pending INSTANCE = new Pending();

    private Pending() {
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
