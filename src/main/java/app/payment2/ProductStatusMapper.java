/*
 * Turns a backend status name into the SDK's enum, with a fallback for names it doesn't know.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.ProductPurchaseStatus;

/** A product or application purchase's status name; an unknown one is INVOICE_CREATED. */
public final class ProductStatusMapper {
    public static final ProductPurchaseStatus map(String name) {
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null. Both are RuntimeExceptions, so both end as INVOICE_CREATED.
            return ProductPurchaseStatus.valueOf(name);
        } catch (RuntimeException unknown) {
            return ProductPurchaseStatus.INVOICE_CREATED;
        }
    }
}
