/*
 * Holds the cache storage and the cache serializer it was built with in final fields and adds no
 * behaviour of its own.
 */
package app.payment2;

/** Built by DependencyFactory2 case 20; none of its members is read. */
public final class CacheRepository {
    public final CacheStorage cacheStorage;
    public final CacheSerializer cacheSerializer;

    public CacheRepository(CacheStorage cacheStorage, CacheSerializer cacheSerializer) {
        this.cacheStorage = cacheStorage;
        this.cacheSerializer = cacheSerializer;
    }
}
