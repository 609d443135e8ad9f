/*
 * Supplies public keys, preferring the locally cached list and otherwise fetching from the network
 * and mapping the result through PaymentStepHandler. The fetcher, the cache and the mapper are all
 * required at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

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

    /**
     * The cached keys when keyId is among them; otherwise the backend's keys, fetched and cached
     * by PaymentStepHandler case 14.
     */
    public final single.Operation getKeys(String keyId) {
        // The cache is read on every call. One entry whose id equals keyId makes the whole cached
        // list the result, wrapped in a CallableOperation so both paths return an Operation. A
        // null keyId never matches, because equals(null) is false, so it always goes to the
        // network.
        java.util.List cached = this.cachedPublicKeyDataSource.getKeys();
        for (Object key : cached) {
            if (((PublicKeyEntry) key).id.equals(keyId)) {
                return new app.reactive.CallableOperation(() -> cached);
            }
        }
        return app.operators.SingleOperators.map(this.networkPublicKeyDataSource.fetchPublicKey(), new app.payment.PaymentStepHandler(14, this));
    }
}
