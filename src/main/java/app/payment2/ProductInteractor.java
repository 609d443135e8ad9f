package app.payment2;

/** Built by ServiceFactory2 case 28; no member of it is read in the files. */
public final class ProductInteractor {
    public final ProductRepository productRepository;

    public ProductInteractor(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
