/*
 * PurchaseInteractorAdapter holds one PurchaseInteractor reference, fixed in the constructor and
 * never replaced.
 */
package usecases;

import app.payment2.sf.PurchaseInteractor;

/** Built by ServiceFactory case 20; none of its members is read. */
public final class PurchaseInteractorAdapter {
    public final PurchaseInteractor purchaseInteractor;

    public PurchaseInteractorAdapter(PurchaseInteractor purchaseInteractor) {
        this.purchaseInteractor = purchaseInteractor;
    }
}
