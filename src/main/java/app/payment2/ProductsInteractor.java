package app.payment2;

/** Built by DependencyFactory2 case 8; no member of it is read in the files. */
public final class ProductsInteractor {
    public final ProductsSource productsSource;

    public ProductsInteractor(ProductsSource productsSource) {
        this.productsSource = productsSource;
    }
}
