/*
 * Two shared instances cover both cases. The failed flag is the only state, and it picks the
 * printed name.
 */
package app.payment2;

/**
 * The result screen's product part before its product is known (loading) or when it could not be
 * loaded (failed: the spinner hides and no product shows).
 */
public final class ProductLoadingState implements ProductsState {
    public static final ProductLoadingState LOADING = new ProductLoadingState(false);
    public static final ProductLoadingState FAILED = new ProductLoadingState(true);

    public final boolean failed;

    public ProductLoadingState(boolean failed) {
        this.failed = failed;
    }

    @Override
    public final String toString() {
        return this.failed ? "ProductFailed" : "ProductLoading";
    }
}
