/*
 * Keeps one ProductRepository in a final field; the constructor throws if it is null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureRepositoryHolder {

    public final ProductRepository repository;

    public FeatureRepositoryHolder(ProductRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
