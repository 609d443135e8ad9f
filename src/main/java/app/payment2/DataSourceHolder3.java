/*
 * Wraps one PurchaseDataSource and rejects null at construction, so dataSource is never null
 * afterwards.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceHolder3 {
    public final PurchaseDataSource dataSource;

    public DataSourceHolder3(PurchaseDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
