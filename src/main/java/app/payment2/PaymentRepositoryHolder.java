package app.payment2;

import runtime.Checks;

/**
 * Holds a non-null PublicKeyRepository. Null is rejected at construction.
 */
public final class PaymentRepositoryHolder {
    public final PublicKeyRepository repository;

    public PaymentRepositoryHolder(PublicKeyRepository publicKeyRepository) {
        Checks.checkNotNullParam(publicKeyRepository, "repository");
        this.repository = publicKeyRepository;
    }
}
