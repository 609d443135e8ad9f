package app.payment2;

/**
 * Combines the card store cache, the remote product source and the list mapper. All three are set
 * once in the constructor.
 */
public final class CachedProductRepository {
    public final PaymentCardStore cachedDataSource;
    public final ProductRemoteDataSource remoteDataSource;
    public final ProductListMapper mapper;

    public CachedProductRepository(PaymentCardStore cachedDataSource, ProductRemoteDataSource remoteDataSource, ProductListMapper mapper) {
        F2.i_2.e(cachedDataSource, "cachedDataSource");
        F2.i_2.e(remoteDataSource, "remoteDataSource");
        F2.i_2.e(mapper, "mapper");
        this.cachedDataSource = cachedDataSource;
        this.remoteDataSource = remoteDataSource;
        this.mapper = mapper;
    }
}
