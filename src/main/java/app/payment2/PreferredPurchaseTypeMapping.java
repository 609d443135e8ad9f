/*
 * Maps each PreferredPurchaseType ordinal to a small case number: ONE_STEP to 1, TWO_STEP to 2,
 * and any other constant to 0, the array's default.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.PreferredPurchaseType;

public abstract class PreferredPurchaseTypeMapping {
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$PreferredPurchaseType;

    static {
        int[] mapping = new int[PreferredPurchaseType.values().length];
        // A constant missing from the runtime enum throws NoSuchFieldError. The error is caught
        // here, so that slot stays 0 and class setup still succeeds.
        try {
            mapping[PreferredPurchaseType.ONE_STEP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferredPurchaseType.TWO_STEP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$rustore$sdk$pay$model$PreferredPurchaseType = mapping;
    }
}
