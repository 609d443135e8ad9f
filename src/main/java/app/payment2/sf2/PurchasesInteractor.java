/*
 * Pairs a purchases repository with a purchase filter in two final fields set by the constructor.
 * Neither argument is null-checked, and the class does nothing beyond holding them.
 */
package app.payment2.sf2;

import app.payment2.PurchaseFilter;
import app.payment2.PurchasesRepository;

/** Built by ServiceFactory2 case 19 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class PurchasesInteractor {
    public final PurchasesRepository purchasesRepository;
    public final PurchaseFilter purchaseFilter;

    public PurchasesInteractor(PurchasesRepository purchasesRepository, PurchaseFilter purchaseFilter) {
        this.purchasesRepository = purchasesRepository;
        this.purchaseFilter = purchaseFilter;
    }
}
