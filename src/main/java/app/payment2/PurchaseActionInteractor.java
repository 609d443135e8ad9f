/*
 * The top of a chain: interactor, then repository, then data source, then HttpClient. Each holds
 * the next as a non-null final field.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Confirms or cancels a two-step purchase for the bridge. */
public final class PurchaseActionInteractor {
    public final PurchaseActionRepository repository;

    public PurchaseActionInteractor(PurchaseActionRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
