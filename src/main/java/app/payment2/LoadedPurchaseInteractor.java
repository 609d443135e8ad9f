/*
 * Gives a screen a snapshot of the product purchase: of reads the container's holder once and
 * wraps the purchase in a LoadedPurchase inside a LoadedPurchaseRepository.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A screen's view of the loaded product purchase (repository.state.purchase), taken from the
 * container's purchase holder when the screen's view model is made.
 */
public final class LoadedPurchaseInteractor {
    public final LoadedPurchaseRepository repository;

    public LoadedPurchaseInteractor(LoadedPurchaseRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** The purchase the container holds now (ProductPurchaseHolder), or null. */
    public static final LoadedPurchaseInteractor of(AppModule appModule) {
        // Resolves the lazy holder now, so a purchase loaded after this call is not seen by the
        // returned interactor.
        ProductPurchase2 purchase = ((ProductPurchaseHolder) appModule.productPurchaseHolder.getValue()).productPurchase;
        return new LoadedPurchaseInteractor(new LoadedPurchaseRepository(new LoadedPurchase(purchase)));
    }
}
