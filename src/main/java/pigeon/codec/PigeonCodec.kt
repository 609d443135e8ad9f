package pigeon.codec

import k2.u_2
import k2.v_2
import pay.bridge.FlutterPurchaseStatus as ErrorCode
import pay.bridge.InternalAcknowledgementState
import pay.bridge.InternalProductStatus
import pay.bridge.InternalProductType
import pay.bridge.InternalPurchaseType
import pay.bridge.InternalSubscriptionStatus
import pay.bridge.InternalTheme
import pay.ProductInfo
import pay.bridge.ProductPurchaseData
import pay.ProductPrices
import pay.PriceAmount
import pay.PriceDetail
import pay.PriceLabel
import pay.PriceNote
import pay.PriceValue
import pay.bridge.PurchasePair
import pay.bridge.PurchaseResultData
import pay.StatusFlag
import pay.bridge.FlutterPreferredPurchaseType as StatusKind
import pay.StatusPair
import pay.ProductPrices as SubscriptionPeriodWrapper
import pay.SubscriptionPeriods
import pay.bridge.SubscriptionPurchaseData
import pay.SubscriptionPurchaseRaw
import pay.Token
import consent.ConsentState
import consent.FlagState
import java.nio.ByteBuffer

/**
 * Codecs for the generated Pigeon bridges; [variant] selects the set of types handled.
 */
class PigeonCodec(val variant: Int) : v_2() {

    /**
     * Writes one tag byte and then the payload. Each tag must match the case in f that reads it
     * back for the same variant.
     */
    override fun k(stream: u_2, o: Any?) {
        // A tag byte means different types in different variants (129 is InternalProductType in
        // variant 2 but ConsentState in variant 1), so both ends must use the same variant. Any
        // variant other than 1 or 2 writes only what the base codec handles.
        when (variant) {
            2 -> when {
                o is InternalProductType -> {
                    // Enums go out as their numeric code, not their ordinal, so reordering enum
                    // entries leaves the wire format unchanged.
                    stream.write(129)
                    k(stream, o.code)
                }

                o is InternalProductStatus -> {
                    stream.write(130)
                    k(stream, o.code)
                }

                o is InternalSubscriptionStatus -> {
                    stream.write(131)
                    k(stream, o.code)
                }

                o is ErrorCode -> {
                    stream.write(132)
                    k(stream, o.code)
                }

                o is InternalPurchaseType -> {
                    stream.write(133)
                    k(stream, o.code)
                }

                o is StatusKind -> {
                    stream.write(134)
                    k(stream, o.code)
                }

                o is InternalTheme -> {
                    stream.write(135)
                    k(stream, o.code)
                }

                o is InternalAcknowledgementState -> {
                    stream.write(136)
                    k(stream, o.code)
                }

                o is ProductInfo -> {
                    stream.write(137)
                    // The list order is the wire layout. Decoding reads by index (0 = id … 8 =
                    // periods), so any reorder or insertion must be made on both sides.
                    k(stream, listOf(o.id, o.type, o.title, o.priceMicros, o.currency, o.description, o.imageUrl, o.tag, o.periods))
                }

                o is SubscriptionPeriods -> {
                    stream.write(138)
                    k(stream, listOf(o.periods))
                }

                // PriceAmount, PriceDetail and PriceValue share the same three-field layout. Only
                // the tag (139, 140, 141) tells them apart on decode.
                o is PriceAmount -> {
                    stream.write(139)
                    k(stream, listOf(o.currencyCode, o.formatted, o.micros))
                }

                o is PriceDetail -> {
                    stream.write(140)
                    k(stream, listOf(o.currencyCode, o.formatted, o.micros))
                }

                o is PriceValue -> {
                    stream.write(141)
                    k(stream, listOf(o.currencyCode, o.formatted, o.micros))
                }

                o is PriceLabel -> {
                    stream.write(142)
                    k(stream, listOf(o.text))
                }

                o is PriceNote -> {
                    stream.write(143)
                    k(stream, listOf(o.text))
                }

                o is ProductPrices -> {
                    stream.write(144)
                    k(stream, listOf(o.amount, o.detail, o.value, o.label, o.note))
                }

                o is ProductPurchaseData -> {
                    stream.write(145)
                    k(stream, listOf(o.productId, o.orderId, o.purchaseToken, o.purchaseType, o.status, o.invoiceId, o.developerPayload, o.purchaseTime, o.title, o.description, o.signature, o.isConsumable, o.receipt, o.quantity, o.productType, o.acknowledgementState))
                }

                o is SubscriptionPurchaseData -> {
                    stream.write(146)
                    k(stream, listOf(o.productId, o.orderId, o.purchaseToken, o.purchaseType, o.status, o.invoiceId, o.developerPayload, o.purchaseTime, o.title, o.description, o.signature, o.isAutoRenewing, o.receipt, o.renewalDate, o.isFreeTrial, o.acknowledgementState))
                }

                // This is laid out like SubscriptionPurchaseData except the last field, which is
                // the String details instead of the acknowledgement state.
                o is SubscriptionPurchaseRaw -> {
                    stream.write(147)
                    k(stream, listOf(o.productId, o.orderId, o.purchaseToken, o.purchaseType, o.status, o.invoiceId, o.developerPayload, o.purchaseTime, o.title, o.description, o.signature, o.isAutoRenewing, o.receipt, o.renewalDate, o.isFreeTrial, o.details))
                }

                o is PurchasePair -> {
                    stream.write(148)
                    k(stream, listOf(o.product, o.subscription))
                }

                o is StatusPair -> {
                    stream.write(149)
                    k(stream, listOf(o.status, o.subscriptionStatus))
                }

                o is StatusFlag -> {
                    stream.write(150)
                    k(stream, listOf(o.enabled, o.message))
                }

                o is Token -> {
                    stream.write(151)
                    k(stream, listOf(o.value))
                }

                o is PurchaseResultData -> {
                    stream.write(152)
                    k(stream, listOf(o.purchaseId, o.orderId, o.purchaseToken, o.invoiceId, o.purchaseType, o.productType, o.purchaseTime, o.acknowledged))
                }

                else -> super.k(stream, o)
            }

            // The tags here restart at 129 because this variant's tag space is separate from
            // variant 2's.
            1 -> when {
                o is ConsentState -> {
                    stream.write(129)
                    k(stream, listOf(o.analytics, o.marketing, o.options))
                }

                o is FlagState -> {
                    stream.write(130)
                    k(stream, listOf(o.enabled))
                }

                else -> super.k(stream, o)
            }

            else -> super.k(stream, o)
        }
    }

    /**
     * Reads a payload after its tag byte. A tag not listed for the variant is passed to the base
     * codec.
     */
    override fun f(type: Byte, buffer: ByteBuffer): Any? {
        return when (variant) {
            // Variant 0 adds no types of its own.
            0 -> super.f(type, buffer)

            1 -> when (type) {
                // The Map<String, String> cast is unchecked, so wrong key or value types surface
                // only when the map is used. A missing or mistyped Boolean throws here.
                129.toByte() -> (e(buffer) as? List<*>)?.let { ConsentState(it[0] as Boolean, it[1] as Boolean, it[2] as Map<String, String>) }
                130.toByte() -> (e(buffer) as? List<*>)?.let { FlagState(it[0] as Boolean) }
                else -> super.f(type, buffer)
            }

            // Enums are sent as their raw code and matched against each entry's code.
            else -> when (type) {
                // A null payload gives null. A code that matches no entry also gives null rather
                // than throwing.
                129.toByte() -> (e(buffer) as Long?)?.let { n -> InternalProductType.values().firstOrNull { it.code == n.toInt() } }
                130.toByte() -> (e(buffer) as Long?)?.let { n -> InternalProductStatus.values().firstOrNull { it.code == n.toInt() } }
                131.toByte() -> (e(buffer) as Long?)?.let { n -> InternalSubscriptionStatus.values().firstOrNull { it.code == n.toInt() } }
                132.toByte() -> (e(buffer) as Long?)?.let { n -> ErrorCode.values().firstOrNull { it.code == n.toInt() } }
                133.toByte() -> (e(buffer) as Long?)?.let { n -> InternalPurchaseType.values().firstOrNull { it.code == n.toInt() } }
                134.toByte() -> (e(buffer) as Long?)?.let { n -> StatusKind.values().firstOrNull { it.code == n.toInt() } }
                135.toByte() -> (e(buffer) as Long?)?.let { n -> InternalTheme.values().firstOrNull { it.code == n.toInt() } }
                136.toByte() -> (e(buffer) as Long?)?.let { n -> InternalAcknowledgementState.values().firstOrNull { it.code == n.toInt() } }
                // A payload that is not a list decodes to null. A list with a null or mistyped
                // value in a non-nullable slot throws ClassCastException instead.
                137.toByte() -> (e(buffer) as? List<*>)?.let {
                    ProductInfo(
                        id = it[0] as String,
                        type = it[1] as InternalProductType,
                        title = it[2] as String,
                        priceMicros = it[3] as Long?,
                        currency = it[4] as String,
                        description = it[5] as String,
                        imageUrl = it[6] as String,
                        tag = it[7] as String?,
                        periods = it[8] as SubscriptionPeriods?)
                }

                // Only the outer List is checked. Element types are not checked until the elements
                // are read.
                138.toByte() -> (e(buffer) as? List<*>)?.let { SubscriptionPeriods(it[0] as List<SubscriptionPeriodWrapper>) }
                139.toByte() -> (e(buffer) as? List<*>)?.let { PriceAmount(it[0] as String, it[1] as String, it[2] as Long) }
                140.toByte() -> (e(buffer) as? List<*>)?.let { PriceDetail(it[0] as String, it[1] as String, it[2] as Long) }
                141.toByte() -> (e(buffer) as? List<*>)?.let { PriceValue(it[0] as String, it[1] as String, it[2] as Long) }
                142.toByte() -> (e(buffer) as? List<*>)?.let { PriceLabel(it[0] as String) }
                143.toByte() -> (e(buffer) as? List<*>)?.let { PriceNote(it[0] as String) }
                // Every part is nullable, so any subset of the five prices may be absent.
                144.toByte() -> (e(buffer) as? List<*>)?.let { ProductPrices(it[0] as PriceAmount?, it[1] as PriceDetail?, it[2] as PriceValue?, it[3] as PriceLabel?, it[4] as PriceNote?) }
                // There are 16 positional fields, and the indices must follow the encode order in
                // k. For example, index 13 is quantity and 14 is productType.
                145.toByte() -> (e(buffer) as? List<*>)?.let { ProductPurchaseData(it[0] as String, it[1] as String, it[2] as String?, it[3] as InternalPurchaseType, it[4] as InternalProductStatus, it[5] as String, it[6] as String?, it[7] as Long, it[8] as String, it[9] as String, it[10] as String?, it[11] as Boolean, it[12] as String, it[13] as Long, it[14] as InternalProductType, it[15] as InternalAcknowledgementState) }
                146.toByte() -> (e(buffer) as? List<*>)?.let { SubscriptionPurchaseData(it[0] as String, it[1] as String, it[2] as String?, it[3] as InternalPurchaseType, it[4] as InternalSubscriptionStatus, it[5] as String, it[6] as String?, it[7] as Long, it[8] as String, it[9] as String, it[10] as String?, it[11] as Boolean, it[12] as String, it[13] as String, it[14] as Boolean, it[15] as InternalAcknowledgementState) }
                // Index 15 is read as a String (details), not as an InternalAcknowledgementState
                // as in tag 146.
                147.toByte() -> (e(buffer) as? List<*>)?.let { SubscriptionPurchaseRaw(it[0] as String, it[1] as String, it[2] as String?, it[3] as InternalPurchaseType, it[4] as InternalSubscriptionStatus, it[5] as String, it[6] as String?, it[7] as Long, it[8] as String, it[9] as String, it[10] as String?, it[11] as Boolean, it[12] as String, it[13] as String, it[14] as Boolean, it[15] as String) }
                148.toByte() -> (e(buffer) as? List<*>)?.let { PurchasePair(it[0] as ProductPurchaseData?, it[1] as SubscriptionPurchaseData?) }
                149.toByte() -> (e(buffer) as? List<*>)?.let { StatusPair(it[0] as InternalProductStatus?, it[1] as InternalSubscriptionStatus?) }
                150.toByte() -> (e(buffer) as? List<*>)?.let {
                    val enabled = it[0] as Boolean
                    StatusFlag(it[1] as String?, enabled)
                }
                151.toByte() -> (e(buffer) as? List<*>)?.let { Token(it[0] as String) }
                152.toByte() -> (e(buffer) as? List<*>)?.let { PurchaseResultData(it[0] as String?, it[1] as String, it[2] as String, it[3] as String, it[4] as InternalPurchaseType, it[5] as InternalProductType, it[6] as Long, it[7] as Boolean) }
                else -> super.f(type, buffer)
            }
        }
    }
}
