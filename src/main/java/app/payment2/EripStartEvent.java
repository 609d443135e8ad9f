/*
 * A data-free event, shared through the lowercase field instance, signalling that an ERIP payment
 * started.
 */
package app.payment2;

/** The ERIP payment was created: its page is in PaymentLinkStore.store and opens now. */
public final class EripStartEvent {
    public static final EripStartEvent instance = new EripStartEvent();

    @Override
    public final String toString() {
        return "EripStarted";
    }
}
