/*
 * Wraps a ProductRepository, stored as given without a null check.
 */
package app.payment2;

/** Built by ServiceFactory2 case 28; the bridge reads its repository (getting one purchase). */
public final class ProductInteractor {
    public final ProductRepository repository;

    public ProductInteractor(ProductRepository productRepository) {
        this.repository = productRepository;
    }
}
