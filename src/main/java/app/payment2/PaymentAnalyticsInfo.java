/*
 * An immutable record of the purchase's product type code and ids, built by PaySheetViewModel when
 * the started purchase matches its id.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** What the sheet's analytics events say about the purchase: the product type code and the ids. */
public final class PaymentAnalyticsInfo {
    /**
     * The int that ProductTypeMapper.map gives for the purchase's product type.
     */
    public final int productType;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;

    public PaymentAnalyticsInfo(int productType, InvoiceId invoiceId, PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        this.productType = productType;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
    }
}
