/*
 * Pairs a SubscriptionsMapper with a BillingSubscriptionMapper. Both are required and fixed once
 * the object is built.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceMapper {

    public final SubscriptionsMapper dataSource;

    public final BillingSubscriptionMapper mapper;

    public DataSourceMapper(SubscriptionsMapper dataSource, BillingSubscriptionMapper mapper) {
        // A null for either argument fails here with the parameter name, before any field is set.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.dataSource = dataSource;
        this.mapper = mapper;
    }
}
