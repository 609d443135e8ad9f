/*
 * Builds a table from each ProductType ordinal to a fixed case number (consumable 1,
 * non-consumable 2, subscription 3), so a switch can use a stable int rather than the runtime
 * ordinal; slots for any other ordinal stay 0. Each entry sits in its own NoSuchFieldError catch,
 * so a constant absent at runtime only leaves its slot empty while the rest of the table still
 * builds.
 */
package app.payment2;

import enums.EnumUtil;

import ru.rustore.sdk.pay.model.ProductType;

public abstract class ProductTypeMapping {
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$ProductType;

    static {
        int productTypes[] = new int[ProductType.values().length];
        try {
            productTypes[ProductType.CONSUMABLE_PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            productTypes[ProductType.NON_CONSUMABLE_PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            productTypes[ProductType.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$ProductType = productTypes;
        int localOrdinals[] = new int[EnumUtil.values(2).length];
        try {
            localOrdinals[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            localOrdinals[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        int copiedOrdinals[] = new int[2];
        System.arraycopy(JsonHelper.ordinals, 0, copiedOrdinals, 0, 2);
    }
}
