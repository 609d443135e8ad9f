/*
 * Holds the purchases API, the purchase filter, the confirm and delete handlers and a
 * PurchaseMapper as final fields, with no logic of its own.
 */
package app.payment2.sf;

import app.payment2.ConfirmPurchaseHandler;
import app.payment2.DeletePurchaseHandler;
import app.payment2.PurchaseFilter;
import app.payment2.PurchasesApi;

/** Built by ServiceFactory case 22 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class PurchasesInteractor {
    public final PurchasesApi purchasesApi;
    public final PurchaseFilter purchaseFilter;
    public final ConfirmPurchaseHandler confirmPurchaseHandler;
    /**
     * This is the PurchaseMapper of this same package, since app.payment2's class of that name is
     * not imported.
     */
    public final PurchaseMapper purchaseMapper;
    public final DeletePurchaseHandler deletePurchaseHandler;

    /**
     * Every argument is stored as given, null included.
     */
    public PurchasesInteractor(PurchasesApi purchasesApi, PurchaseFilter purchaseFilter, ConfirmPurchaseHandler confirmPurchaseHandler, PurchaseMapper purchaseMapper, DeletePurchaseHandler deletePurchaseHandler) {
        this.purchasesApi = purchasesApi;
        this.purchaseFilter = purchaseFilter;
        this.confirmPurchaseHandler = confirmPurchaseHandler;
        this.purchaseMapper = purchaseMapper;
        this.deletePurchaseHandler = deletePurchaseHandler;
    }
}
