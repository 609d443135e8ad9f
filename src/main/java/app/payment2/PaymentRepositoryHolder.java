/*
 * Wraps a PublicKeyRepository and checks it for null once, so the repository field is never null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRepositoryHolder {
    public final PublicKeyRepository repository;

    public PaymentRepositoryHolder(PublicKeyRepository publicKeyRepository) {
        Intrinsics.checkNotNullParameter(publicKeyRepository, "repository");
        this.repository = publicKeyRepository;
    }
}
