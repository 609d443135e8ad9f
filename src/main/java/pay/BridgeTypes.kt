// Product, price and status values the plugin sends over its channels (PigeonCodec variant 2).
package pay

import pay.bridge.InternalProductStatus
import pay.bridge.InternalProductType
import pay.bridge.InternalPurchaseType
import pay.bridge.InternalSubscriptionStatus

/**
 * As a data class it compares by every value, so two infos with the same id but different prices
 * are unequal; only priceMicros, tag and periods may be null.
 */
data class ProductInfo(
    val id: String,
    val type: InternalProductType,
    val title: String,
    val priceMicros: Long?,
    val currency: String,
    val description: String,
    val imageUrl: String,
    val tag: String?,
    val periods: SubscriptionPeriods?,
)

/** One [ProductPrices] per subscription tariff. */
data class SubscriptionPeriods(val periods: List<ProductPrices>)

/**
 * PriceAmount, PriceDetail and PriceValue share one shape, but data class equality also checks the
 * class, so a PriceDetail never equals a PriceAmount that holds the same values.
 */
data class PriceAmount(val currencyCode: String, val formatted: String, val micros: Long)

data class PriceDetail(val currencyCode: String, val formatted: String, val micros: Long)

data class PriceValue(val currencyCode: String, val formatted: String, val micros: Long)

/**
 * PriceLabel and PriceNote likewise hold the same text, yet they never compare equal to each
 * other.
 */
data class PriceLabel(val text: String)

data class PriceNote(val text: String)

/** The periods of one tariff; any of them may be missing. */
data class ProductPrices(
    val amount: PriceAmount?,
    val detail: PriceDetail?,
    val value: PriceValue?,
    val label: PriceLabel?,
    val note: PriceNote?,
)

/** Laid out like pay.bridge.SubscriptionPurchaseData, except that the last value is its token. */
data class SubscriptionPurchaseRaw(
    val purchaseId: String,
    val invoiceId: String,
    val orderId: String?,
    val purchaseType: InternalPurchaseType,
    val status: InternalSubscriptionStatus,
    val description: String,
    val purchaseTime: String?,
    val price: Long,
    val amountLabel: String,
    val currency: String,
    val developerPayload: String?,
    val sandbox: Boolean,
    val productId: String,
    val expirationDate: String,
    val gracePeriodEnabled: Boolean,
    val subscriptionToken: String,
)

data class StatusPair(val status: InternalProductStatus?, val subscriptionStatus: InternalSubscriptionStatus?)

/**
 * ReplyCallback kind 6 builds this: an unavailable result gives its cause text with enabled false,
 * and any other result gives null and true.
 */
data class StatusFlag(val message: String?, val enabled: Boolean)

data class Token(val value: String)
