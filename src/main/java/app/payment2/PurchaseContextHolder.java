/*
 * Wraps a single PurchaseContext, made with the holder and never replaced.
 */
package app.payment2;

/** The purchase the sheet has loaded, for screens that need its details. */
public final class PurchaseContextHolder {
    public final PurchaseContext context = new PurchaseContext();
}
