/*
 * A value type for the choice of paying through one specific bank. Two actions are equal only when
 * both the icon URL and the bank info are equal, and the constructor rejects null for either.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.Url;

/** Paying through the fast payment system in a bank chosen up front; bankInfo is the bank. */
public final class SbpBankPaymentAction implements PaymentAction {
    public final Url bankIconUrl;
    public final BankInfo bankInfo;

    public SbpBankPaymentAction(Url bankIconUrl, BankInfo bankInfo) {
        Intrinsics.checkNotNullParameter(bankInfo, "bankInfo");
        Intrinsics.checkNotNullParameter(bankIconUrl, "bankIconUrl");
        this.bankIconUrl = bankIconUrl;
        this.bankInfo = bankInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpBankPaymentAction)) {
            return false;
        }
        SbpBankPaymentAction bank = (SbpBankPaymentAction) other;
        return this.bankIconUrl.equals(bank.bankIconUrl) && this.bankInfo.equals(bank.bankInfo);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, with a multiplier of 31, so equal
        // actions always hash alike.
        return this.bankIconUrl.hashCode() * 31 + this.bankInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The icon URL is left out of the text form, although equals uses it.
        return "SbpBank(bankInfo=" + this.bankInfo + ")";
    }
}
