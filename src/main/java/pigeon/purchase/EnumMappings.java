/*
 * Builds, once when the class is first loaded, eight lookup tables that turn an enum constant's
 * ordinal into a small case number, for enums of the payment SDK and of the bridge layer. Each
 * table is sized to its enum's values() count and filled with 1, 2, 3 and so on in a fixed order.
 * Any slot not written stays at 0. PurchaseMapper reads the SDK product, purchase and
 * acknowledgement tables and the bridge theme and acknowledgement tables by ordinal, then picks
 * its result from the case number it finds there.
 */
package pigeon.purchase;

import pay.bridge.InternalAcknowledgementState;
import pay.bridge.FlutterPurchaseStatus;
import pay.bridge.FlutterPreferredPurchaseType;
import pay.bridge.InternalProductType;
import pay.bridge.InternalTheme;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * Abstract and holding only static state, so callers read the tables through the class and never
 * make an instance.
 */
public abstract class EnumMappings {
    /**
     * Indexed by SDK ProductType ordinal: SUBSCRIPTION gives 1, NON_CONSUMABLE_PRODUCT 2,
     * CONSUMABLE_PRODUCT 3, and any other constant 0.
     */
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$ProductType;
    /**
     * Indexed by SDK PurchaseType ordinal: ONE_STEP gives 1, TWO_STEP 2, UNDEFINED 3.
     */
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$PurchaseType;
    /**
     * Indexed by fixed position in InternalProductType: position 1 gives 1, position 0 gives 2,
     * position 2 gives 3.
     */
    public static final int[] $SwitchMap$pay$bridge$InternalProductType;
    /**
     * Positions 0 and 1 of FlutterPreferredPurchaseType give 1 and 2.
     */
    public static final int[] $SwitchMap$pay$bridge$FlutterPreferredPurchaseType;
    /**
     * Positions 0 through 14 of FlutterPurchaseStatus give 1 through 15, one more than the
     * position.
     */
    public static final int[] $SwitchMap$pay$bridge$FlutterPurchaseStatus;
    /**
     * Indexed by SDK AcknowledgementState ordinal: PENDING gives 1, ACKNOWLEDGED 2, UNKNOWN 3.
     */
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$AcknowledgementState;
    /**
     * Positions 0, 1 and 2 of InternalAcknowledgementState give 1, 2 and 3.
     */
    public static final int[] $SwitchMap$pay$bridge$InternalAcknowledgementState;
    /**
     * Positions 0 and 1 of InternalTheme give 1 and 2.
     */
    public static final int[] $SwitchMap$pay$bridge$InternalTheme;

    static {
        // Sizing by values().length gives one slot per constant present at runtime, so any ordinal
        // of this enum indexes in bounds. Slots not written below keep Java's default of 0.
        int[] productTypeCases = new int[ProductType.values().length];
        // Each entry sits in its own try. If the SDK at runtime lacks this constant, the
        // NoSuchFieldError is swallowed, the slot stays 0, and the remaining entries are still
        // written.
        try {
            productTypeCases[ProductType.SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            productTypeCases[ProductType.NON_CONSUMABLE_PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            productTypeCases[ProductType.CONSUMABLE_PRODUCT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // With all three constants present, CONSUMABLE_PRODUCT reads 3 here, and
        // PurchaseMapper.toProductType turns that into InternalProductType.CONSUMABLE_PRODUCT.
        $SwitchMap$ru$rustore$sdk$pay$model$ProductType = productTypeCases;
        int[] purchaseTypeCases = new int[PurchaseType.values().length];
        try {
            purchaseTypeCases[PurchaseType.ONE_STEP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseTypeCases[PurchaseType.TWO_STEP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // UNDEFINED gets its own case 3, so toPurchaseType maps it explicitly rather than
            // meeting a 0 slot and throwing.
            purchaseTypeCases[PurchaseType.UNDEFINED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$PurchaseType = purchaseTypeCases;
        int[] internalProductTypeCases = new int[InternalProductType.values().length];
        try {
            // These slots are fixed positions rather than ordinal() lookups, so the case number
            // follows the declaration order of InternalProductType. The constant at position 1 is
            // case 1 and the one at position 0 is case 2.
            internalProductTypeCases[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            internalProductTypeCases[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            internalProductTypeCases[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalProductType = internalProductTypeCases;
        int[] preferredPurchaseTypeCases = new int[FlutterPreferredPurchaseType.values().length];
        try {
            preferredPurchaseTypeCases[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            preferredPurchaseTypeCases[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$FlutterPreferredPurchaseType = preferredPurchaseTypeCases;
        // Fifteen positions are written, position n getting n + 1, so position 14 reads 15.
        int[] purchaseStatusCases = new int[FlutterPurchaseStatus.values().length];
        try {
            purchaseStatusCases[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[11] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[12] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[13] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purchaseStatusCases[14] = 15;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$FlutterPurchaseStatus = purchaseStatusCases;
        int[] acknowledgementStateCases = new int[AcknowledgementState.values().length];
        try {
            acknowledgementStateCases[AcknowledgementState.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            acknowledgementStateCases[AcknowledgementState.ACKNOWLEDGED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // UNKNOWN gets case 3. PurchaseMapper.toAcknowledgementState also returns UNKNOWN for
            // null, so both land on the same bridge value.
            acknowledgementStateCases[AcknowledgementState.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$AcknowledgementState = acknowledgementStateCases;
        // Read by PurchaseMapper.toSdkAcknowledgementState: position 0 is case 1 and becomes SDK
        // PENDING, position 1 becomes ACKNOWLEDGED, and position 2 becomes UNKNOWN.
        int[] internalAcknowledgementStateCases = new int[InternalAcknowledgementState.values().length];
        try {
            internalAcknowledgementStateCases[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            internalAcknowledgementStateCases[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            internalAcknowledgementStateCases[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalAcknowledgementState = internalAcknowledgementStateCases;
        // Read by PurchaseMapper.toSdkTheme, where case 1 selects SdkTheme.LIGHT and case 2
        // selects SdkTheme.DARK.
        int[] themeCases = new int[InternalTheme.values().length];
        try {
            themeCases[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            themeCases[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalTheme = themeCases;
    }
}
