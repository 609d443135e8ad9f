/*
 * Keeps one order id; the field is volatile, so a save on one thread is seen by readers on others.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.OrderId;

/** The order of the ERIP payment created last (null when it has none). */
public final class InvoiceStore {
    public volatile OrderId orderId;

    public final void save(OrderId orderId) {
        this.orderId = orderId;
    }
}
