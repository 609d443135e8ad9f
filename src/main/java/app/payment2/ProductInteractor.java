package app.payment2;

/** Built by ServiceFactory2 case 28; the bridge reads its repository as a (getting one purchase). */
public final class ProductInteractor {
    public final ProductRepository a;

    public ProductInteractor(ProductRepository productRepository) {
        this.a = productRepository;
    }
}
