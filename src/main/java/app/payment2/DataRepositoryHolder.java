package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one DataSourceHolder3; a null repository is rejected at construction.
 */
public final class DataRepositoryHolder {

    public final DataSourceHolder3 repository;

    public DataRepositoryHolder(DataSourceHolder3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
