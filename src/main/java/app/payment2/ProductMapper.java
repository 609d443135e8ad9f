/*
 * Holds the two helpers product answers are read with. It does no mapping itself.
 */
package app.payment2;

/**
 * Turns product answers into Products (PaymentStepHandler label 3): typeMapper reads the product
 * type, periodMapper is where the subscription periods come from.
 */
public final class ProductMapper {
    public final ProductTypeMapperImpl typeMapper;
    public final PriceMapper periodMapper;

    public ProductMapper(ProductTypeMapperImpl typeMapper, PriceMapper periodMapper) {
        this.typeMapper = typeMapper;
        this.periodMapper = periodMapper;
    }
}
