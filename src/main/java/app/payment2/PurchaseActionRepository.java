package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The confirm/cancel repository; a is its data source. */
public final class PurchaseActionRepository {
    public final PurchaseActionDataSource a;

    public PurchaseActionRepository(PurchaseActionDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.a = dataSource;
    }
}
