package usecases;

import app.payment2.sf.PurchaseInteractor;

/** Built by ServiceFactory case 20; no member of it is read in the files. */
public final class PurchaseInteractorAdapter {
    public final PurchaseInteractor purchaseInteractor;

    public PurchaseInteractorAdapter(PurchaseInteractor purchaseInteractor) {
        this.purchaseInteractor = purchaseInteractor;
    }
}
