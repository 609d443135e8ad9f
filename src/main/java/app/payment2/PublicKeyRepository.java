package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the network source, the cache and the mapper. All three are final and set once in the
 * constructor.
 */
public final class PublicKeyRepository {
    public final PublicKeyFetcher networkPublicKeyDataSource;
    public final CachedPublicKeyDataSource cachedPublicKeyDataSource;
    public final KeyMapper mapper;

    public PublicKeyRepository(PublicKeyFetcher networkPublicKeyFetcher, CachedPublicKeyDataSource cachedPublicKeyDataSource, KeyMapper keyMapper) {
        Intrinsics.checkNotNullParameter(networkPublicKeyFetcher, "networkPublicKeyDataSource");
        Intrinsics.checkNotNullParameter(cachedPublicKeyDataSource, "cachedPublicKeyDataSource");
        Intrinsics.checkNotNullParameter(keyMapper, "mapper");
        this.networkPublicKeyDataSource = networkPublicKeyFetcher;
        this.cachedPublicKeyDataSource = cachedPublicKeyDataSource;
        this.mapper = keyMapper;
    }
}
