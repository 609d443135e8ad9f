/*
 * Wraps a non-null StoreAppRepository; construction fails at once when given null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The store app interactor. */
public final class StoreAppInteractor {
    public final StoreAppRepository repository;

    public StoreAppInteractor(StoreAppRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
