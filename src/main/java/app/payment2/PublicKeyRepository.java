package app.payment2;

/**
 * Holds the network source, the cache and the mapper. All three are final and set once in the
 * constructor.
 */
public final class PublicKeyRepository {
    public final PublicKeyFetcher networkPublicKeyDataSource;
    public final CachedPublicKeyDataSource cachedPublicKeyDataSource;
    public final KeyMapper mapper;

    public PublicKeyRepository(PublicKeyFetcher networkPublicKeyFetcher, CachedPublicKeyDataSource cachedPublicKeyDataSource, KeyMapper keyMapper) {
        F2.i_2.e(networkPublicKeyFetcher, "networkPublicKeyDataSource");
        F2.i_2.e(cachedPublicKeyDataSource, "cachedPublicKeyDataSource");
        F2.i_2.e(keyMapper, "mapper");
        this.networkPublicKeyDataSource = networkPublicKeyFetcher;
        this.cachedPublicKeyDataSource = cachedPublicKeyDataSource;
        this.mapper = keyMapper;
    }
}
