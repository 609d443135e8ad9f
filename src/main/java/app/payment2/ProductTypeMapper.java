/*
 * Static helpers that turn product types, errors, coupon conditions and payment actions into the
 * codes and strings that analytics events carry. Every method is pure and checks its argument for
 * null.
 */
package app.payment2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.ProductType;

/**
 * Codes the analytics events give a product type (1 consumable, 2 non-consumable, 4 subscription;
 * 3 is an application purchase) and a payment method.
 */
public final class ProductTypeMapper {
    private ProductTypeMapper() {
    }

    public static final int map(ProductType productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        // Only the three listed types have codes; this method never returns 3.
        switch (productType) {
            case CONSUMABLE_PRODUCT:
                return 1;
            case NON_CONSUMABLE_PRODUCT:
                return 2;
            case SUBSCRIPTION:
                return 4;
            // Any other ProductType value throws instead of getting a code.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The "error_type" parameter of an error event: NETWORK for an error answer of the backend,
     * CONNECTION when the backend could not be reached, otherwise the error's class name.
     */
    public static final String errorTypeOf(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The network-exception check runs before the IOException check, so when both could match,
        // the error is reported as NETWORK.
        if (error instanceof ru.rustore.sdk.pay.model.RuStorePaymentException.RuStorePaymentNetworkException) {
            return "NETWORK";
        }
        if (error instanceof java.io.IOException) {
            return "CONNECTION";
        }
        return error.getClass().getSimpleName();
    }

    /** The "coupon_type" parameter: the name of a coupon's use condition code. */
    public static final String toCouponType(int useConditionType) {
        // Passes the code straight to the shared condition-name helper.
        return app.common.StringUtils.conditionTypeName(useConditionType);
    }

    /** The "method_type" parameter of a method choice. */
    public static final String methodTypeOf(PaymentAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Checks run in order and the first match wins, so a subclass listed below one of its
        // superclasses would get the superclass's name. An action matching none of the types gives
        // "UNKNOWN".
        if (action instanceof NewCardPaymentAction) {
            return "NEW_CARD";
        }
        if (action instanceof SavedCardPaymentAction) {
            return "SAVED_CARD";
        }
        if (action instanceof SbpPaymentAction) {
            return "SBP";
        }
        if (action instanceof SbpBankPaymentAction) {
            return "SBP_BANK";
        }
        if (action instanceof SberPaymentMethod) {
            return "SBERPAY";
        }
        if (action instanceof TPayPaymentAction) {
            return "TPAY";
        }
        if (action instanceof MirPayPaymentAction) {
            return "MIRPAY";
        }
        if (action instanceof DefaultPaymentMethod) {
            return "MOBILE";
        }
        if (action instanceof PaymentQualifier) {
            return "LOYALTY";
        }
        if (action instanceof EripPaymentMethod) {
            return "ERIP";
        }
        return "UNKNOWN";
    }
}
