package app.payment2;

/** Built by DependencyFactory case 4; no member of it is read in the files. */
public final class CachedProductInteractor {
    public final CachedProductRepository cachedProductRepository;

    public CachedProductInteractor(CachedProductRepository cachedProductRepository) {
        this.cachedProductRepository = cachedProductRepository;
    }
}
