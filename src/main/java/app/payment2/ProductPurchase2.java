/*
 * Serializable record of one product purchase. It holds the order, product, purchase and invoice
 * ids, the purchase and product types, the purchase info, a sandbox flag and an int payment-flow
 * code. copy$default rebuilds the record with a new purchase type, new purchase info, or both, and
 * carries every other field over. equals and hashCode cover all nine fields, and toString prints
 * the flow code as a label.
 */
package app.payment2;

import app.util.EnumCodes;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

public final class ProductPurchase2 implements Serializable {

    public final OrderId orderId;

    public final ProductId productId;

    public final PurchaseId purchaseId;

    public final InvoiceId invoiceId;

    public final PurchaseType purchaseType;

    public final ProductType productType;

    public final ProductInfo2 purchaseInfo;
    public final boolean sandbox;
    /**
     * An int code rather than an enum; toString compares it with SheetPurchaseMapper.FLOW_PSP and
     * FLOW_STORE.
     */
    public final int paymentFlow;

    public ProductPurchase2(OrderId orderId, ProductId productId, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType, ProductType productType, ProductInfo2 purchaseInfo, boolean sandbox, int paymentFlow) {
        // Checks purchaseType and productType for null and passes paymentFlow to checkIntParam.
        // The ids and purchaseInfo are stored unchecked.
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(productType, "productType");
        app.util.StringUtils.checkIntParam("paymentFlow", paymentFlow);
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.purchaseInfo = purchaseInfo;
        this.sandbox = sandbox;
        this.paymentFlow = paymentFlow;
    }

    // Bit 0x10 keeps the purchase type, bit 0x40 keeps the purchase info
    public static ProductPurchase2 copy$default(ProductPurchase2 product, PurchaseType purchaseType, ProductInfo2 purchaseInfo, int mask) {
        OrderId orderId = product.orderId;
        ProductId productId = product.productId;
        PurchaseId purchaseId = product.purchaseId;
        InvoiceId invoiceId = product.invoiceId;
        // Examples: mask 16 keeps the old purchase type and takes the new purchaseInfo argument.
        // Mask 80 (16 | 64) ignores both arguments and returns an equal copy. Mask 0 uses both
        // arguments.
        PurchaseType newPurchaseType = (mask & 16) != 0 ? product.purchaseType : purchaseType;
        ProductType productType = product.productType;
        ProductInfo2 newPurchaseInfo = (mask & 64) != 0 ? product.purchaseInfo : purchaseInfo;
        boolean sandbox = product.sandbox;
        int paymentFlow = product.paymentFlow;
        // Repeats the constructor's checks, so a null new purchase type fails here before any
        // object is built.
        Intrinsics.checkNotNullParameter(newPurchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(productType, "productType");
        app.util.StringUtils.checkIntParam("paymentFlow", paymentFlow);
        return new ProductPurchase2(orderId, productId, purchaseId, invoiceId, newPurchaseType, productType, newPurchaseInfo, sandbox, paymentFlow);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPurchase2)) {
            return false;
        }
        ProductPurchase2 productPurchase = (ProductPurchase2) obj;
        // orderId goes through null-tolerant areEqual. productId, purchaseId, invoiceId and
        // purchaseInfo are dereferenced on this side. The two type fields are compared by
        // identity, and sandbox and paymentFlow by value.
        if (Intrinsics.areEqual(this.orderId, productPurchase.orderId) && this.productId.equals(productPurchase.productId) && this.purchaseId.equals(productPurchase.purchaseId) && this.invoiceId.equals(productPurchase.invoiceId) && this.purchaseType == productPurchase.purchaseType && this.productType == productPurchase.productType && this.purchaseInfo.equals(productPurchase.purchaseInfo) && this.sandbox == productPurchase.sandbox && this.paymentFlow == productPurchase.paymentFlow) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        OrderId orderId = this.orderId;
        // Folds orderId (0 when null) through purchaseInfo with the multiply-by-31 chain, then
        // mixes in sandbox with JsonHelper.mixBoolean and adds EnumCodes.ordinal of paymentFlow.
        // The hash therefore uses the same nine fields that equals compares, and orderId is the
        // only one allowed to be null here.
        return EnumCodes.ordinal(this.paymentFlow) + JsonHelper.mixBoolean((this.purchaseInfo.hashCode() + ((this.productType.hashCode() + ((this.purchaseType.hashCode() + ((this.invoiceId.hashCode() + ((this.purchaseId.hashCode() + ((this.productId.hashCode() + ((orderId == null ? 0 : orderId.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, this.sandbox);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductPurchase(orderId=");
        sb.append(this.orderId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", purchaseId=");
        sb.append(this.purchaseId);
        sb.append(", invoiceId=");
        sb.append(this.invoiceId);
        sb.append(", purchaseType=");
        sb.append(this.purchaseType);
        sb.append(", productType=");
        sb.append(this.productType);
        sb.append(", purchaseInfo=");
        sb.append(this.purchaseInfo);
        sb.append(", sandbox=");
        sb.append(this.sandbox);
        sb.append(", paymentFlow=");
        int paymentFlow = this.paymentFlow;
        // FLOW_PSP prints as PSP and FLOW_STORE as RUSTORE; any other code prints as the text
        // null.
        sb.append(paymentFlow != SheetPurchaseMapper.FLOW_PSP ? paymentFlow != SheetPurchaseMapper.FLOW_STORE ? "null" : "RUSTORE" : "PSP");
        sb.append(')');
        return sb.toString();
    }
}
