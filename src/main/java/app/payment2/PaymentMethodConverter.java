/*
 * Maps a parsed method's type string to a sheet action. Methods without data become shared
 * singletons, while saved cards, SBP bindings and SBP banks become new actions built from their
 * fields. A missing required field, or an unknown type, gives NoPaymentMethod.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.Url;

/** Turns a listed method into the sheet's PaymentAction; a type the sheet does not know gives NoPaymentMethod. */
public final class PaymentMethodConverter {
    public static final PaymentAction convert(SelectedPaymentMethod dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // A string switch throws NullPointerException on a null type. PaymentMethodParser.parse
        // reads type with getString, which fails on an absent key before a method can reach this
        // point.
        switch (dto.type) {
            case "NEW_CARD":
            // Both the old and the new card type names lead to the same new-card action.
            case "CARD":
                return NewCardPaymentAction.instance;
            case "SAVED_CARD":
            case "CARD_BINDING":
                // For example, CARD_BINDING with no bindingId gives NoPaymentMethod instead of a
                // saved card without an id.
                if (dto.bindingId == null) {
                    return NoPaymentMethod.instance;
                }
                // The icons and the card number are optional, and each absent one is replaced
                // through orEmpty, so no Url or number is built from null.
                return new SavedCardPaymentAction(dto.bindingId, new Url(orEmpty(dto.bankIconUrl)), orEmpty(dto.cardNumber), new Url(orEmpty(dto.paymentSystemIconUrl)));
            case "SBP":
                return SbpPaymentAction.instance;
            case "SBP_BINDING":
                if (dto.bindingId == null) {
                    return NoPaymentMethod.instance;
                }
                return new CardBindingMethod(dto.bindingId);
            case "SBP_BANK":
                if (dto.bankName == null) {
                    return NoPaymentMethod.instance;
                }
                // Only bankName is required. bankSchema is passed as given and may be null.
                return new SbpBankPaymentAction(new Url(orEmpty(dto.bankIconUrl)), new BankInfo(dto.bankName, dto.bankSchema));
            case "SBERPAY":
                return SberPaymentMethod.instance;
            case "TPAY":
                return TPayPaymentAction.instance;
            case "MIRPAY":
                return MirPayPaymentAction.instance;
            case "MOBILE":
                // MOBILE maps to DefaultPaymentMethod, which PaymentLauncher starts through the
                // flow factory's payment.
                return DefaultPaymentMethod.instance;
            case "ERIP":
                return EripPaymentMethod.INSTANCE;
            case "LOYALTY":
                return PaymentQualifier.instance;
            case "MORE":
                return MorePaymentAction.instance;
            default:
                return NoPaymentMethod.instance;
        }
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
