/*
 * Wraps a non-null StoreAppDataSource; construction fails at once when given null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The store app repository. */
public final class StoreAppRepository {
    public final StoreAppDataSource dataSource;

    public StoreAppRepository(StoreAppDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
