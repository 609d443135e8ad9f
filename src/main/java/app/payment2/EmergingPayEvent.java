/*
 * A data-free event, used through its shared INSTANCE, marking that another pay app was opened.
 */
package app.payment2;

/** Another pay app was opened for the user to pay there. */
public final class EmergingPayEvent {
    public static final EmergingPayEvent INSTANCE = new EmergingPayEvent();

    @Override
    public final String toString() {
        return "EmergingPayEvent";
    }
}
