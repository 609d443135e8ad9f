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
 * Lookup tables for the switches in PurchaseMapper. The index is an enum position and the value is
 * a case number from 1 up. Each array is sized from values().length, so a constant added later
 * reads 0, which no mapper accepts.
 */
public abstract class EnumMappings {
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$ProductType;
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$PurchaseType;
    public static final int[] $SwitchMap$pay$bridge$InternalProductType;
    public static final int[] $SwitchMap$pay$bridge$InternalMode;
    public static final int[] $SwitchMap$pay$bridge$InternalCategory;
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$AcknowledgementState;
    public static final int[] $SwitchMap$pay$bridge$InternalAcknowledgementState;
    public static final int[] $SwitchMap$pay$bridge$InternalTheme;

    static {
        // The NoSuchFieldError catches let this class load even if the SDK enum lacks a constant
        // at run time. That slot simply stays 0.
        int[] iArr = new int[ProductType.values().length];
        try {
            iArr[ProductType.SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType.NON_CONSUMABLE_PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType.CONSUMABLE_PRODUCT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$ProductType = iArr;
        int[] iArr2 = new int[PurchaseType.values().length];
        try {
            iArr2[PurchaseType.ONE_STEP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[PurchaseType.TWO_STEP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[PurchaseType.UNDEFINED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$PurchaseType = iArr2;
        // This table and the later bridge-enum tables index by literal position, not by ordinal().
        // Their mapping therefore depends on the declaration order of those enums. Reordering the
        // constants silently changes the result.
        int[] iArr3 = new int[InternalProductType.values().length];
        try {
            iArr3[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalProductType = iArr3;
        // Position 0 maps to 1 and position 1 maps to 2.
        int[] iArr4 = new int[FlutterPreferredPurchaseType.values().length];
        try {
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalMode = iArr4;
        int[] iArr5 = new int[FlutterPurchaseStatus.values().length];
        try {
            iArr5[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[11] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[12] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[13] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[14] = 15;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalCategory = iArr5;
        int[] iArr6 = new int[AcknowledgementState.values().length];
        try {
            iArr6[AcknowledgementState.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[AcknowledgementState.ACKNOWLEDGED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[AcknowledgementState.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$rustore$sdk$pay$model$AcknowledgementState = iArr6;
        // toSdkAcknowledgementState reads positions 0, 1 and 2 as PENDING, ACKNOWLEDGED and
        // UNKNOWN.
        int[] iArr7 = new int[InternalAcknowledgementState.values().length];
        try {
            iArr7[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr7[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr7[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalAcknowledgementState = iArr7;
        // toSdkTheme reads position 0 as LIGHT and position 1 as DARK.
        int[] iArr8 = new int[InternalTheme.values().length];
        try {
            iArr8[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr8[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$pay$bridge$InternalTheme = iArr8;
    }
}
