package app.payment2;

/** A product entry of the pay sheet: ProductInfo, or a ProductBase subclass. */
public interface ProductItem {
}
