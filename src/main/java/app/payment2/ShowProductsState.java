/*
 * Stateless marker used through its single shared instance; toString gives the short name
 * ShowProducts for logs.
 */
package app.payment2;

/** The result screen shows its product and action (the state after the product is loaded). */
public final class ShowProductsState {
    public static final ShowProductsState instance = new ShowProductsState();

    @Override
    public final String toString() {
        return "ShowProducts";
    }
}
