/*
 * Stateless marker used through its single shared instance; toString gives the short name
 * ShowStatus for logs.
 */
package app.payment2;

/** The SBP binding payment page was opened: the purchase's status is what the user waits for next. */
public final class ShowStatusState {
    public static final ShowStatusState INSTANCE = new ShowStatusState();

    @Override
    public final String toString() {
        return "ShowStatus";
    }
}
