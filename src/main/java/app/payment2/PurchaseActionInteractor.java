package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Confirms or cancels a two-step purchase (the bridge's pi.f and pi.g); a is its repository. */
public final class PurchaseActionInteractor {
    public final PurchaseActionRepository a;

    public PurchaseActionInteractor(PurchaseActionRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.a = repository;
    }
}
