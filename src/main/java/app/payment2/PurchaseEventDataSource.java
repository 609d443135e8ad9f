/*
 * Holds one PublishSubject, made with the source and never replaced, so every user shares it.
 */
package app.payment2;

import subjects.PublishSubject;

/** The purchase events of the pay SDK (PaymentMarker items); subject delivers each to its current sinks. */
public final class PurchaseEventDataSource {
    public final PublishSubject subject = new PublishSubject(0);
}
