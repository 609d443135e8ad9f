/*
 * A single volatile slot holds the pending external payment, so a save from one thread is seen by
 * readers on another.
 */
package app.payment2;

/** The payment open in another app (null when none is), kept until the user comes back. */
public final class ExternalPaymentStore {
    public volatile ExternalPaymentDetails details;

    /**
     * Overwrites any earlier details; passing null clears the slot.
     */
    public final void save(ExternalPaymentDetails details) {
        this.details = details;
    }
}
