/*
 * Value object for a saved card choice. All four fields are required, and equals and hashCode go
 * over them in declaration order.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.Url;

/** Paying with a card the user saved before; id is the card binding id. */
public final class SavedCardPaymentAction implements CardPaymentAction {
    public final String id;
    public final Url bankIconUrl;
    public final String cardNumber;
    public final Url paymentSystemIconUrl;

    public SavedCardPaymentAction(String id, Url bankIconUrl, String cardNumber, Url paymentSystemIconUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bankIconUrl, "bankIconUrl");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(paymentSystemIconUrl, "paymentSystemIconUrl");
        this.id = id;
        this.bankIconUrl = bankIconUrl;
        this.cardNumber = cardNumber;
        this.paymentSystemIconUrl = paymentSystemIconUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedCardPaymentAction)) {
            return false;
        }
        SavedCardPaymentAction card = (SavedCardPaymentAction) other;
        // Plain equals on each field cannot throw, because the constructor never lets a field be
        // null.
        return this.id.equals(card.id) && this.bankIconUrl.equals(card.bankIconUrl) && this.cardNumber.equals(card.cardNumber) && this.paymentSystemIconUrl.equals(card.paymentSystemIconUrl);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as a data class. For example, hashes of 1, 2, 3 and 4
        // for id, bankIconUrl, cardNumber and paymentSystemIconUrl give ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((this.id.hashCode() * 31 + this.bankIconUrl.hashCode()) * 31 + this.cardNumber.hashCode()) * 31 + this.paymentSystemIconUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Only id and cardNumber are printed, so two actions that differ only in their icon URLs
        // print the same.
        return "SavedCard(id=" + this.id + ", cardNumber=" + this.cardNumber + ")";
    }
}
