package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The store app repository; its data source is c. */
public final class StoreAppRepository {
    public final StoreAppDataSource c;

    public StoreAppRepository(StoreAppDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.c = dataSource;
    }
}
