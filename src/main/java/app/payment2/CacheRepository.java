package app.payment2;

/** Built by DependencyFactory2 case 20; no member of it is read in the files. */
public final class CacheRepository {
    public final CacheStorage cacheStorage;
    public final CacheSerializer cacheSerializer;

    public CacheRepository(CacheStorage cacheStorage, CacheSerializer cacheSerializer) {
        this.cacheStorage = cacheStorage;
        this.cacheSerializer = cacheSerializer;
    }
}
