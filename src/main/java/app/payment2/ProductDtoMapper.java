/*
 * Builds a pay SDK Purchase from a ProductDto in one call. The shared parts are read first: type,
 * order id, payload and acknowledgement. The product type, the expiration date and the status then
 * pick the class.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Currency;
import ru.rustore.sdk.pay.model.Description;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchase;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.SubscriptionPurchase;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

/**
 * Maps a purchase DTO to the pay SDK's model (mapToModel in the bridge): a subscription in one of
 * the subscription statuses becomes a SubscriptionPurchase, everything else a ProductPurchase.
 */
public final class ProductDtoMapper {
    public final ProductTypeMapperImpl productTypeMapper;
    public final PriceMapper priceMapper;
    public final AmountMapper amountMapper;
    public final PurchaseStatusMapper purchaseStatusMapper;
    public final SubscriptionInfoMapper subscriptionInfoMapper;
    public final AcknowledgementStateMapper acknowledgementStateMapper;
    public final DateParser dateParser;
    public final PaymentLogger logger;

    public ProductDtoMapper(ProductTypeMapperImpl productTypeMapper, PriceMapper priceMapper, AmountMapper amountMapper, PurchaseStatusMapper purchaseStatusMapper, SubscriptionInfoMapper subscriptionInfoMapper, AcknowledgementStateMapper acknowledgementStateMapper, DateParser dateParser, PaymentLogger logger) {
        // Only acknowledgementStateMapper is checked for null; the other collaborators are stored
        // as given.
        Intrinsics.checkNotNullParameter(acknowledgementStateMapper, "acknowledgementStateMapper");
        this.productTypeMapper = productTypeMapper;
        this.priceMapper = priceMapper;
        this.amountMapper = amountMapper;
        this.purchaseStatusMapper = purchaseStatusMapper;
        this.subscriptionInfoMapper = subscriptionInfoMapper;
        this.acknowledgementStateMapper = acknowledgementStateMapper;
        this.dateParser = dateParser;
        this.logger = logger;
    }

    public final Purchase map(ProductDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // A static parse of the raw type string; its result picks the branch below.
        ProductType productType = ProductTypeMapperImpl.parse(dto.productType);
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null, so a bad purchaseType fails the whole mapping.
        PurchaseType purchaseType = PurchaseType.valueOf(dto.purchaseType);
        // Optional ids stay null rather than wrapping a null string.
        OrderId orderId = dto.orderId != null ? new OrderId(dto.orderId) : null;
        DeveloperPayload developerPayload = dto.developerPayload != null ? new DeveloperPayload(dto.developerPayload) : null;
        AcknowledgementState acknowledgementState = this.acknowledgementStateMapper.toAcknowledgementState(dto.acknowledgementState);
        // A subscription needs all three: type SUBSCRIPTION, an expiration date, and a status that
        // names a SubscriptionPurchaseStatus. A SUBSCRIPTION whose status fails the last test
        // falls through to ProductPurchase.
        if (productType == ProductType.SUBSCRIPTION && dto.expirationDate != null && isSubscriptionStatus(dto.purchaseStatus)) {
            // isSubscriptionStatus has already matched the name, so this valueOf can't throw.
            return new SubscriptionPurchase(new PurchaseId(dto.purchaseId), new InvoiceId(dto.invoiceId), orderId, purchaseType,
                    SubscriptionPurchaseStatus.valueOf(dto.purchaseStatus), new Description(dto.description), DateParser.parse(dto.purchaseTime),
                    new Price(dto.amount), new AmountLabel(dto.amountLabel), new Currency(dto.currency), developerPayload, dto.sandbox,
                    new ProductId(dto.productId), DateParser.parse(dto.expirationDate), "GRACE".equals(dto.period), acknowledgementState);
        }
        // Everything else lands here, subscriptions without an expiration date included.
        // ProductPurchaseStatus.valueOf throws if the status isn't one of its names; quantity and
        // product type are carried only on this branch.
        return new ProductPurchase(new PurchaseId(dto.purchaseId), new InvoiceId(dto.invoiceId), orderId, purchaseType,
                ProductPurchaseStatus.valueOf(dto.purchaseStatus), new Description(dto.description), DateParser.parse(dto.purchaseTime),
                new Price(dto.amount), new AmountLabel(dto.amountLabel), new Currency(dto.currency), developerPayload, dto.sandbox,
                new ProductId(dto.productId), new Quantity(dto.quantity), productType, acknowledgementState);
    }

    /**
     * Matches names exactly like valueOf but returns false instead of throwing; a null status
     * matches nothing.
     */
    private static boolean isSubscriptionStatus(String status) {
        for (SubscriptionPurchaseStatus candidate : SubscriptionPurchaseStatus.values()) {
            if (candidate.name().equals(status)) {
                return true;
            }
        }
        return false;
    }
}
