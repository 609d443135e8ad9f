/*
 * A plain holder. selected is volatile, so a write on one thread is seen by reads on others;
 * writing it does not emit to updates.
 */
package app.payment2;

import subjects.PublishSubject;

/** The payment method last chosen on the sheet; updates gets each new choice. */
public final class SelectedActionStore {
    public volatile PaymentAction selected;
    public final PublishSubject updates = new PublishSubject(0);
}
