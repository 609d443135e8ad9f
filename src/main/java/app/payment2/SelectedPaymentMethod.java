/*
 * An immutable description of one listed method. Only type is required, and every other field may
 * be null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One payment method as the backend lists it: its type and, by type, the saved card's binding id,
 * number and icons or the bank's name, schema and icon.
 */
public final class SelectedPaymentMethod {
    public final String type;
    public final String bindingId;
    public final String cardNumber;
    public final String bankIconUrl;
    public final String paymentSystemIconUrl;
    public final String bankName;
    public final String bankSchema;

    public SelectedPaymentMethod(String type, String bindingId, String cardNumber, String bankIconUrl, String paymentSystemIconUrl, String bankName, String bankSchema) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.bindingId = bindingId;
        this.cardNumber = cardNumber;
        this.bankIconUrl = bankIconUrl;
        this.paymentSystemIconUrl = paymentSystemIconUrl;
        this.bankName = bankName;
        this.bankSchema = bankSchema;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedPaymentMethod)) {
            return false;
        }
        SelectedPaymentMethod method = (SelectedPaymentMethod) other;
        // Identity is type plus bindingId plus bankSchema, so two entries that differ only in card
        // number, icons or bank name count as equal. The null-safe comparisons let an entry
        // without a schema, or without a binding id, still match another.
        return this.type.equals(method.type) && Intrinsics.areEqual(this.bindingId, method.bindingId) && Intrinsics.areEqual(this.bankSchema, method.bankSchema);
    }

    @Override
    public final int hashCode() {
        // Combines exactly the fields that equals compares, with null counted as 0, so equal
        // methods hash alike. Example: an entry with both bindingId and bankSchema null hashes to
        // type.hashCode() * 961.
        return (this.type.hashCode() * 31 + (this.bindingId == null ? 0 : this.bindingId.hashCode())) * 31 + (this.bankSchema == null ? 0 : this.bankSchema.hashCode());
    }

    @Override
    public final String toString() {
        // The text form shows type, bindingId and bankName, and leaves out the card number, icons
        // and schema.
        return "PaymentMethodDto(type=" + this.type + ", bindingId=" + this.bindingId + ", bankName=" + this.bankName + ")";
    }
}
