/*
 * Purchase repository whose constructor checks a network source, a cache and a mapper for null,
 * but keeps only the cache.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRepository {

    public final PurchaseCache cachedDataSource;

    public PurchaseRepository(
            PurchaseDataSource networkDataSource,
            PurchaseCache cachedDataSource,
            ApplicationPurchaseMapper applicationPurchaseMapper
    ) {
        Intrinsics.checkNotNullParameter(networkDataSource, "networkDataSource");
        Intrinsics.checkNotNullParameter(cachedDataSource, "cachedDataSource");
        Intrinsics.checkNotNullParameter(applicationPurchaseMapper, "applicationPurchaseMapper");
        // Only the cache outlives the constructor; the network source and mapper are validated and
        // then not stored.
        this.cachedDataSource = cachedDataSource;
    }
}
