/*
 * Passes a purchase status through unchanged, so a null status in gives null out.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.PurchaseStatus;

/** A purchase status as the pay sheet's status screens take it (StateDispatcher kind 2): the same status. */
public final class PurchaseStatusConverter {
    public final PurchaseStatus convert(PurchaseStatus status) {
        return status;
    }
}
