/*
 * Keeps the cached product repository it was given in a final field and has no methods of its own.
 */
package app.payment2;

/** Built by DependencyFactory case 4; none of its members is read. */
public final class CachedProductInteractor {
    public final CachedProductRepository cachedProductRepository;

    public CachedProductInteractor(CachedProductRepository cachedProductRepository) {
        this.cachedProductRepository = cachedProductRepository;
    }
}
