/*
 * Wraps the phone purchase repository for the phone handler. The repository is required and is
 * kept by reference rather than copied.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The purchase the mobile phone form's analytics events name: repository.holder.productPurchase;
 * while none is loaded the events are not sent.
 */
public final class PhonePurchaseState {
    public final PhonePurchaseRepository repository;

    public PhonePurchaseState(PhonePurchaseRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
