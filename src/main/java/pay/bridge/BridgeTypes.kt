// Enums and purchase values the plugin sends over its channels (PigeonCodec variant 2). An enum
// travels as its code, which is its declaration index, so the order of the constants is the wire
// format shared with the Dart side.
package pay.bridge

/**
 * UNDEFINED takes code 3, after the three concrete kinds, so a kind inserted before it would move
 * UNDEFINED to 4 on the wire.
 */
enum class InternalProductType(val code: Int) {
    CONSUMABLE_PRODUCT(0), NON_CONSUMABLE_PRODUCT(1), SUBSCRIPTION(2), UNDEFINED(3)
}

/** Names equal the SDK's ProductPurchaseStatus names (PurchaseMapper maps by name). */
enum class InternalProductStatus(val code: Int) {
    /**
     * Eleven statuses with codes 0 to 10, the same codes that the first eleven
     * FlutterPurchaseStatus constants carry.
     */
    INVOICE_CREATED(0), CANCELLED(1), PROCESSING(2), REJECTED(3), CONFIRMED(4), REFUNDED(5),
    REFUNDING(6), EXECUTING(7), EXPIRED(8), PAID(9), REVERSED(10)
}

/** Names equal the SDK's SubscriptionPurchaseStatus names (PurchaseMapper maps by name). */
enum class InternalSubscriptionStatus(val code: Int) {
    /**
     * ReplyCallback kind 7 picks the constant with valueOf on the SDK status's toString, so a name
     * with no match here throws IllegalArgumentException for the whole list.
     */
    ACTIVE(0), PAUSED(1), TERMINATED(2), CLOSED(3)
}

/** The purchase list filter: the product statuses, then the subscription statuses. */
enum class FlutterPurchaseStatus(val code: Int) {
    /**
     * The subscription statuses come after the product ones, shifted by 11: ACTIVE is code 0 in
     * InternalSubscriptionStatus but 11 here, and CLOSED goes from 3 to 14.
     */
    INVOICE_CREATED(0), CANCELLED(1), PROCESSING(2), REJECTED(3), CONFIRMED(4), REFUNDED(5),
    REFUNDING(6), EXECUTING(7), EXPIRED(8), PAID(9), REVERSED(10),
    ACTIVE(11), PAUSED(12), TERMINATED(13), CLOSED(14)
}

/**
 * Unlike FlutterPreferredPurchaseType this has UNDEFINED, code 2; ONE_STEP and TWO_STEP have codes
 * 0 and 1 in both enums.
 */
enum class InternalPurchaseType(val code: Int) {
    ONE_STEP(0), TWO_STEP(1), UNDEFINED(2)
}

enum class FlutterPreferredPurchaseType(val code: Int) {
    ONE_STEP(0), TWO_STEP(1)
}

enum class InternalTheme(val code: Int) {
    LIGHT(0), DARK(1)
}

/**
 * PENDING is 0, ACKNOWLEDGED is 1 and UNKNOWN is 2; the purchase data classes below carry this as
 * their last value.
 */
enum class InternalAcknowledgementState(val code: Int) {
    PENDING(0), ACKNOWLEDGED(1), UNKNOWN(2)
}

/** A product purchase; purchaseTime is ISO text. */
data class ProductPurchaseData(
    val purchaseId: String,
    val invoiceId: String,
    val orderId: String?,
    val purchaseType: InternalPurchaseType,
    val status: InternalProductStatus,
    val description: String,
    val purchaseTime: String?,
    val price: Long,
    val amountLabel: String,
    val currency: String,
    val developerPayload: String?,
    val sandbox: Boolean,
    val productId: String,
    val quantity: Long,
    val productType: InternalProductType,
    val acknowledgementState: InternalAcknowledgementState,
)

/**
 * A subscription purchase: the first 13 values of [ProductPurchaseData], then expirationDate (ISO
 * text), gracePeriodEnabled and acknowledgementState.
 */
data class SubscriptionPurchaseData(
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
    val acknowledgementState: InternalAcknowledgementState,
)

/** One purchase: the side matching its kind is set. */
data class PurchasePair(val product: ProductPurchaseData?, val subscription: SubscriptionPurchaseData?)

/** The result of a purchase. */
data class PurchaseResultData(
    val orderId: String?,
    val purchaseId: String,
    val productId: String,
    val invoiceId: String,
    val purchaseType: InternalPurchaseType,
    val productType: InternalProductType,
    val quantity: Long,
    val sandbox: Boolean,
)
