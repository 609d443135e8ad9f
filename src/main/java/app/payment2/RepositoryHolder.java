/*
 * Holds one DataSourceHolder3, rejecting null at construction, and adds no behaviour of its own.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final DataSourceHolder3 repository;

    public RepositoryHolder(DataSourceHolder3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
