package app.payment2;

import runtime.KotlinIntrinsics;

/**
 * Wraps one ProductRepository; a null repository is rejected at construction.
 */
public final class FeatureRepositoryHolder {

    public final ProductRepository repository;

    public FeatureRepositoryHolder(ProductRepository repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
