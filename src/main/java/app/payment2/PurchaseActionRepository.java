/*
 * Holds the data source that its confirm and cancel calls go through.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The confirm/cancel repository. */
public final class PurchaseActionRepository {
    public final PurchaseActionDataSource dataSource;

    public PurchaseActionRepository(PurchaseActionDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
