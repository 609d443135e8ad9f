package app.payment2;

import runtime.Checks;

/**
 * Holds a non-null PurchaseDataSource. Null is rejected at construction.
 */
public final class DataSourceHolder3 {
    public final PurchaseDataSource dataSource;

    public DataSourceHolder3(PurchaseDataSource dataSource) {
        Checks.checkNotNullParam(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
