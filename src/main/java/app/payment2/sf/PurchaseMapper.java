/*
 * Collects the five mappers a purchase conversion draws on: the DTO mapper, the amount, product
 * type and purchase type mappers, and the date mapper. All sit in final fields set in the
 * constructor, and the class contains no mapping code of its own.
 */
package app.payment2.sf;

import app.payment2.AmountMapper;
import app.payment2.DateMapper;
import app.payment2.ProductTypeMapperImpl;
import app.payment2.PurchaseDtoMapper;
import app.payment2.PurchaseTypeMapper;

/** Built by ServiceFactory case 13 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class PurchaseMapper {
    public final PurchaseDtoMapper purchaseDtoMapper;
    public final AmountMapper amountMapper;
    public final ProductTypeMapperImpl productTypeMapper;
    public final PurchaseTypeMapper purchaseTypeMapper;
    public final DateMapper dateMapper;

    /**
     * Arguments go straight into the fields without null checks.
     */
    public PurchaseMapper(PurchaseDtoMapper purchaseDtoMapper, AmountMapper amountMapper, ProductTypeMapperImpl productTypeMapper, PurchaseTypeMapper purchaseTypeMapper, DateMapper dateMapper) {
        this.purchaseDtoMapper = purchaseDtoMapper;
        this.amountMapper = amountMapper;
        this.productTypeMapper = productTypeMapper;
        this.purchaseTypeMapper = purchaseTypeMapper;
        this.dateMapper = dateMapper;
    }
}
