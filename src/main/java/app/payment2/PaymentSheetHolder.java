/*
 * Pairs the sheet's state store with a fresh event channel per holder; readers pull the latest
 * extras through extras(), which type-checks whatever the store holds now.
 */
package app.payment2;

import event.EventChannel;

/**
 * The pay sheet's loaded data and events: stateHolder.store holds the latest PaymentExtras (the
 * methods, the chosen one, the discount and the consent status), sheetEvents carries what changes
 * them while the sheet is open (ConsentChanged, a new discount).
 */
public final class PaymentSheetHolder {
    public final StateHolder stateHolder;
    public final EventChannel sheetEvents;

    public PaymentSheetHolder(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
        this.sheetEvents = new EventChannel(0);
    }

    /** The latest PaymentExtras, or null before the first. */
    public final PaymentExtras extras() {
        Object value = this.stateHolder.store.current;
        // Any other value, null included, reads as no extras instead of failing a cast.
        return value instanceof PaymentExtras ? (PaymentExtras) value : null;
    }
}
