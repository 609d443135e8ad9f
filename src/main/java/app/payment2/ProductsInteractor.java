/*
 * Holds the ProductsSource it is given, without a null check.
 */
package app.payment2;

/** Built by DependencyFactory2 case 8; none of its members is read. */
public final class ProductsInteractor {
    public final ProductsSource productsSource;

    public ProductsInteractor(ProductsSource productsSource) {
        this.productsSource = productsSource;
    }
}
