package app.payment2;

import ru.rustore.sdk.pay.model.ProductPurchaseStatus;

/** An application purchase's status name; an unknown one is INVOICE_CREATED. */
public final class ApplicationStatusMapper {
    public static final ProductPurchaseStatus map(String name) {
        return ProductStatusMapper.map(name);
    }
}
