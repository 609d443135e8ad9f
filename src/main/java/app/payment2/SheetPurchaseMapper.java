/*
 * Converts a ProductDto into the immutable ProductPurchase2 the sheet shows, choosing the
 * purchase-info type from the product type and mapping every enum name leniently. An unknown or
 * null name falls back to a fixed default instead of throwing. withPaymentFlow later swaps only
 * the flow and keeps every other field.
 */
package app.payment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * Turns the backend's purchase into the pay sheet's ProductPurchase2: a product gets SberBank as
 * its purchase info, a subscription SubscriptionInfo2 with one monthly tariff at its price. The
 * purchase's description is its title; the answer names no image, so the icon is empty (the
 * screens that read it show their placeholder). The payment flow is the store's own (2) until the
 * payment info says otherwise (PaymentTask label 20).
 */
public final class SheetPurchaseMapper {
    /**
     * Flow values stored in ProductPurchase2.paymentFlow; map without a flow argument uses
     * FLOW_STORE.
     */
    public static final int FLOW_PSP = 1;
    public static final int FLOW_STORE = 2;
    /**
     * One shared icon value for every mapped purchase.
     */
    private static final Url NO_ICON = new Url("");

    public final ProductPurchase2 map(ProductDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return map(dto, FLOW_STORE);
    }

    /**
     * Unlike the one-argument map, this overload does not null-check dto; a null dto fails on its
     * first field read.
     */
    public final ProductPurchase2 map(ProductDto dto, int paymentFlow) {
        ProductType productType = productType(dto.productType);
        Title title = new Title(dto.description);
        AmountLabel amountLabel = new AmountLabel(dto.amountLabel);
        Quantity quantity = new Quantity(dto.quantity);
        Price price = new Price(dto.amount);
        ProductInfo2 info;
        if (productType == ProductType.SUBSCRIPTION) {
            SubscriptionPurchaseStatus status;
            try {
                // valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for null; both are RuntimeExceptions, so either case gives
                // ACTIVE.
                status = SubscriptionPurchaseStatus.valueOf(dto.purchaseStatus);
            } catch (RuntimeException unknown) {
                status = SubscriptionPurchaseStatus.ACTIVE;
            }
            ArrayList tariffs = new ArrayList();
            // The tariff list always holds exactly one entry: a one-month StandardTariff priced
            // with the amount label string.
            tariffs.add(new StandardTariff(new MonthPeriod(1), dto.amountLabel));
            // The same Price object fills both price parameters.
            info = new SubscriptionInfo2(NO_ICON, title, amountLabel, status, quantity, price, price, tariffs);
        } else {
            ProductPurchaseStatus status;
            try {
                status = ProductPurchaseStatus.valueOf(dto.purchaseStatus);
            } catch (RuntimeException unknown) {
                // An unknown or null product status falls back to INVOICE_CREATED.
                status = ProductPurchaseStatus.INVOICE_CREATED;
            }
            info = new SberBank(NO_ICON, title, amountLabel, status, quantity, price, price);
        }
        PurchaseType purchaseType;
        try {
            purchaseType = PurchaseType.valueOf(dto.purchaseType);
        } catch (RuntimeException unknown) {
            // Same lenient rule: anything but an exact PurchaseType name becomes UNDEFINED.
            purchaseType = PurchaseType.UNDEFINED;
        }
        // A null orderId stays null; every other id is wrapped as given.
        return new ProductPurchase2(dto.orderId != null ? new OrderId(dto.orderId) : null, new ProductId(dto.productId), new PurchaseId(dto.purchaseId), new InvoiceId(dto.invoiceId), purchaseType, productType, info, dto.sandbox, paymentFlow);
    }

    /** The purchase with another payment flow. */
    public static final ProductPurchase2 withPaymentFlow(ProductPurchase2 purchase, int paymentFlow) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        // When the flow is the same, the very same instance comes back rather than a copy;
        // otherwise all other fields carry over unchanged.
        if (purchase.paymentFlow == paymentFlow) {
            return purchase;
        }
        return new ProductPurchase2(purchase.orderId, purchase.productId, purchase.purchaseId, purchase.invoiceId, purchase.purchaseType, purchase.productType, purchase.purchaseInfo, purchase.sandbox, paymentFlow);
    }

    public static final ProductType productType(String name) {
        try {
            return ProductType.valueOf(name);
        } catch (RuntimeException unknown) {
            // Covers null too, since valueOf(null) throws NullPointerException; a null or misspelt
            // type is treated as a consumable product.
            return ProductType.CONSUMABLE_PRODUCT;
        }
    }
}
