/*
 * Maps a payment method to a string resource for its name and a drawable resource for its icon,
 * testing its class in a fixed order, with a default for null or unmatched methods.
 */
package app.payment2;

/** The name and icon a payment method row shows. */
public final class MethodLabels {
    private MethodLabels() {
    }

    public static final int labelOf(PaymentAction method) {
        if (method instanceof NewCardPaymentAction) {
            return R.string.sdk_pay_method_new_card;
        }
        if (method instanceof SavedCardPaymentAction) {
            return R.string.sdk_pay_method_saved_card;
        }
        // SBP, SBP bank and CardBindingMethod share one label, so a card binding row reads the
        // same as SBP.
        if (method instanceof SbpPaymentAction || method instanceof SbpBankPaymentAction || method instanceof CardBindingMethod) {
            return R.string.sdk_pay_method_sbp;
        }
        if (method instanceof SberPaymentMethod || method instanceof TPayPaymentAction || method instanceof MirPayPaymentAction) {
            return R.string.sdk_pay_method_partner_app;
        }
        if (method instanceof DefaultPaymentMethod) {
            return R.string.sdk_pay_method_mobile;
        }
        if (method instanceof PaymentQualifier) {
            return R.string.sdk_pay_method_loyalty;
        }
        if (method instanceof EripPaymentMethod) {
            return R.string.sdk_pay_method_erip;
        }
        // A null or unmatched method gets the other label, since instanceof is false for null.
        return R.string.sdk_pay_method_other;
    }

    public static final int iconOf(PaymentAction method) {
        // Only partner pay methods and SBP banks get their own icons; every other method, cards
        // included, shows the bank placeholder.
        if (method instanceof SberPaymentMethod || method instanceof TPayPaymentAction || method instanceof MirPayPaymentAction) {
            return R.drawable.sdk_pay_ic_partner_pay;
        }
        if (method instanceof SbpBankPaymentAction) {
            return R.drawable.sdk_pay_ic_bank_app_placeholder;
        }
        return R.drawable.sdk_pay_ic_bank_placeholder;
    }
}
