package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The store app interactor; its repository is a. */
public final class StoreAppInteractor {
    public final StoreAppRepository a;

    public StoreAppInteractor(StoreAppRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.a = repository;
    }
}
