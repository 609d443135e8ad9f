/*
 * Bundles a cached payment card store, a remote product data source and a product list mapper. The
 * constructor checks each one for null before storing it. The class declares no methods of its
 * own.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedProductRepository {
    public final PaymentCardStore cachedDataSource;
    public final ProductRemoteDataSource remoteDataSource;
    public final ProductListMapper mapper;

    public CachedProductRepository(PaymentCardStore cachedDataSource, ProductRemoteDataSource remoteDataSource, ProductListMapper mapper) {
        Intrinsics.checkNotNullParameter(cachedDataSource, "cachedDataSource");
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.cachedDataSource = cachedDataSource;
        this.remoteDataSource = remoteDataSource;
        this.mapper = mapper;
    }
}
