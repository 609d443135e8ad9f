/*
 * Holds one EventChannel, made with the holder and never replaced, and shared by every reader.
 */
package app.payment2;

import event.EventChannel;

/** The product and subscription pay sheet's purchase events (events.flow), as its view model observes them. */
public final class PurchaseEvents {
    public final EventChannel events = new EventChannel(0);
}
