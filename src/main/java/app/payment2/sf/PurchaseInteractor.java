/*
 * Holds the product repository, the purchase repository, the purchase status checker and the app
 * info provider. All are set once by the constructor and exposed unchanged, and the class performs
 * no work itself.
 */
package app.payment2.sf;

import app.payment2.AppInfoProvider;
import app.payment2.ProductRepository;
import app.payment2.PurchaseRepository;
import app.payment2.PurchaseStatusChecker;

/** Built by ServiceFactory case 11 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class PurchaseInteractor {
    public final ProductRepository productRepository;
    public final PurchaseRepository purchaseRepository;
    public final PurchaseStatusChecker purchaseStatusChecker;
    public final AppInfoProvider appInfoProvider;

    /**
     * Null arguments are accepted and stored; all four fields are final.
     */
    public PurchaseInteractor(ProductRepository productRepository, PurchaseRepository purchaseRepository, PurchaseStatusChecker purchaseStatusChecker, AppInfoProvider appInfoProvider) {
        this.productRepository = productRepository;
        this.purchaseRepository = purchaseRepository;
        this.purchaseStatusChecker = purchaseStatusChecker;
        this.appInfoProvider = appInfoProvider;
    }
}
