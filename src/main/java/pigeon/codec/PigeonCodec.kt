/*
 * Encodes typed bridge values as a tag byte followed by a payload, and rebuilds them from that
 * payload on read. The integer given at construction picks the tag table. One table maps the
 * consent types to tags 129 and 130, and the other maps payment enums and records to tags 129
 * through 152, so one tag means different types in different variants and both ends must use the
 * same variant. Enums travel as their raw code. Records travel as a list of fields in a fixed
 * order, and each field goes back through writeValue, so nested enums and records carry their own
 * tags inside the list. Values that no branch knows go to the base codec.
 */
package pigeon.codec

import messaging.StandardMessageCodec
import pay.bridge.FlutterPurchaseStatus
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
import pay.bridge.FlutterPreferredPurchaseType
import pay.StatusPair
import pay.SubscriptionPeriods
import pay.bridge.SubscriptionPurchaseData
import pay.SubscriptionPurchaseRaw
import pay.Token
import consent.ConsentState
import consent.FlagState
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Codecs for the generated Pigeon bridges; [variant] selects the set of types handled.
 */
class PigeonCodec(val variant: Int) : StandardMessageCodec() {

    /**
     * Writes one tag byte and then the payload. Each tag must match the case in readValueOfType that
     * reads it back for the same variant.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        // Variant 2 writes the payment types and variant 1 the consent types; any other variant
        // writes every value through the base codec.
        when (variant) {
            2 -> when {
                value is InternalProductType -> {
                    // The tag is passed as an Int, and ByteArrayOutputStream.write keeps only its
                    // low eight bits. So 129 goes out as the byte 0x81, which the reader matches
                    // as 129.toByte(), that is -127.
                    stream.write(129)
                    // The raw code matches none of the branches above, so the recursive call hands
                    // it to the base codec. The reader maps it back to an entry by comparing
                    // codes.
                    writeValue(stream, value.code)
                }

                value is InternalProductStatus -> {
                    stream.write(130)
                    writeValue(stream, value.code)
                }

                value is InternalSubscriptionStatus -> {
                    stream.write(131)
                    writeValue(stream, value.code)
                }

                value is FlutterPurchaseStatus -> {
                    stream.write(132)
                    writeValue(stream, value.code)
                }

                value is InternalPurchaseType -> {
                    stream.write(133)
                    writeValue(stream, value.code)
                }

                value is FlutterPreferredPurchaseType -> {
                    stream.write(134)
                    writeValue(stream, value.code)
                }

                value is InternalTheme -> {
                    stream.write(135)
                    writeValue(stream, value.code)
                }

                value is InternalAcknowledgementState -> {
                    stream.write(136)
                    writeValue(stream, value.code)
                }

                value is ProductInfo -> {
                    stream.write(137)
                    // Nine fields in this exact order. type and periods are an enum and a record,
                    // so the recursive call writes them with their own tags (129 and 138) inside
                    // the list.
                    writeValue(stream, listOf(value.id, value.type, value.title, value.priceMicros, value.currency, value.description, value.imageUrl, value.tag, value.periods))
                }

                value is SubscriptionPeriods -> {
                    stream.write(138)
                    // A record with a single field is still wrapped in a one-element list, because
                    // every record reader casts the payload to a List and indexes it.
                    writeValue(stream, listOf(value.periods))
                }

                value is PriceAmount -> {
                    stream.write(139)
                    writeValue(stream, listOf(value.currencyCode, value.formatted, value.micros))
                }

                value is PriceDetail -> {
                    stream.write(140)
                    writeValue(stream, listOf(value.currencyCode, value.formatted, value.micros))
                }

                value is PriceValue -> {
                    stream.write(141)
                    writeValue(stream, listOf(value.currencyCode, value.formatted, value.micros))
                }

                value is PriceLabel -> {
                    stream.write(142)
                    writeValue(stream, listOf(value.text))
                }

                value is PriceNote -> {
                    stream.write(143)
                    writeValue(stream, listOf(value.text))
                }

                value is ProductPrices -> {
                    stream.write(144)
                    // Null parts stay in the list as entries, which keeps the five positions fixed
                    // for the reader.
                    writeValue(stream, listOf(value.amount, value.detail, value.value, value.label, value.note))
                }

                value is ProductPurchaseData -> {
                    stream.write(145)
                    // Sixteen fields. Positions 13 and 14 hold quantity and productType here,
                    // while the subscription form at tag 146 holds expirationDate and
                    // gracePeriodEnabled there.
                    writeValue(stream, listOf(value.purchaseId, value.invoiceId, value.orderId, value.purchaseType, value.status, value.description, value.purchaseTime, value.price, value.amountLabel, value.currency, value.developerPayload, value.sandbox, value.productId, value.quantity, value.productType, value.acknowledgementState))
                }

                value is SubscriptionPurchaseData -> {
                    stream.write(146)
                    writeValue(stream, listOf(value.purchaseId, value.invoiceId, value.orderId, value.purchaseType, value.status, value.description, value.purchaseTime, value.price, value.amountLabel, value.currency, value.developerPayload, value.sandbox, value.productId, value.expirationDate, value.gracePeriodEnabled, value.acknowledgementState))
                }

                // This is laid out like SubscriptionPurchaseData except the last field, which is
                // the String subscription token instead of the acknowledgement state.
                value is SubscriptionPurchaseRaw -> {
                    stream.write(147)
                    writeValue(stream, listOf(value.purchaseId, value.invoiceId, value.orderId, value.purchaseType, value.status, value.description, value.purchaseTime, value.price, value.amountLabel, value.currency, value.developerPayload, value.sandbox, value.productId, value.expirationDate, value.gracePeriodEnabled, value.subscriptionToken))
                }

                value is PurchasePair -> {
                    stream.write(148)
                    // The product half is written first and the subscription half second, and the
                    // reader accepts null in either slot.
                    writeValue(stream, listOf(value.product, value.subscription))
                }

                value is StatusPair -> {
                    stream.write(149)
                    writeValue(stream, listOf(value.status, value.subscriptionStatus))
                }

                value is StatusFlag -> {
                    stream.write(150)
                    // The wire order is enabled and then message, which is the reverse of the
                    // constructor call used when tag 150 is read.
                    writeValue(stream, listOf(value.enabled, value.message))
                }

                value is Token -> {
                    stream.write(151)
                    writeValue(stream, listOf(value.value))
                }

                value is PurchaseResultData -> {
                    stream.write(152)
                    // The order starts orderId, purchaseId, productId, invoiceId, and the reader
                    // takes exactly these positions.
                    writeValue(stream, listOf(value.orderId, value.purchaseId, value.productId, value.invoiceId, value.purchaseType, value.productType, value.quantity, value.sandbox))
                }

                else -> super.writeValue(stream, value)
            }

            // This table reuses tags 129 and 130, so its output decodes as consent data only in a
            // codec built with variant 1.
            1 -> when {
                value is ConsentState -> {
                    stream.write(129)
                    // Analytics and marketing come first and the options map last, matching
                    // indices 0 to 2 in the reader.
                    writeValue(stream, listOf(value.analytics, value.marketing, value.options))
                }

                value is FlagState -> {
                    stream.write(130)
                    writeValue(stream, listOf(value.enabled))
                }

                else -> super.writeValue(stream, value)
            }

            else -> super.writeValue(stream, value)
        }
    }

    /**
     * Chooses the table by variant. Variant 0 uses only the base codec, variant 1 the two consent
     * tags, and every other variant the payment tags. Tags missing from the chosen table fall back
     * to the base codec.
     */
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (variant) {
            0 -> super.readValueOfType(type, buffer)

            1 -> when (type) {
                // The cast to Map<String, String> checks only that the entry is a Map. Because of
                // type erasure, a wrong key or value type inside it shows up only when that entry
                // is used.
                129.toByte() -> (readValue(buffer) as? List<*>)?.let { ConsentState(it[0] as Boolean, it[1] as Boolean, it[2] as Map<String, String>) }
                130.toByte() -> (readValue(buffer) as? List<*>)?.let { FlagState(it[0] as Boolean) }
                else -> super.readValueOfType(type, buffer)
            }

            // Enums are sent as their raw code and matched against each entry's code.
            else -> when (type) {
                // A null payload or a code with no matching entry gives null rather than an error,
                // while a non-null payload that is not a Long fails the cast. For example, a raw 2
                // becomes the entry whose code is 2.
                129.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> InternalProductType.values().firstOrNull { it.code == rawCode.toInt() } }
                130.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> InternalProductStatus.values().firstOrNull { it.code == rawCode.toInt() } }
                131.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> InternalSubscriptionStatus.values().firstOrNull { it.code == rawCode.toInt() } }
                132.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> FlutterPurchaseStatus.values().firstOrNull { it.code == rawCode.toInt() } }
                133.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> InternalPurchaseType.values().firstOrNull { it.code == rawCode.toInt() } }
                134.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> FlutterPreferredPurchaseType.values().firstOrNull { it.code == rawCode.toInt() } }
                135.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> InternalTheme.values().firstOrNull { it.code == rawCode.toInt() } }
                136.toByte() -> (readValue(buffer) as Long?)?.let { rawCode -> InternalAcknowledgementState.values().firstOrNull { it.code == rawCode.toInt() } }
                // as? List<*> turns a payload that is not a list into null instead of throwing. A
                // list that is too short, or one holding a wrongly typed element, still fails at
                // the index or at the cast.
                137.toByte() -> (readValue(buffer) as? List<*>)?.let {
                    // The casts to InternalProductType and SubscriptionPeriods? work on entries
                    // that were written with their own tags, so each entry must already come back
                    // as that type.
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

                // The cast does not check the list's element type, so each element is expected to
                // be a ProductPrices written under tag 144.
                138.toByte() -> (readValue(buffer) as? List<*>)?.let { SubscriptionPeriods(it[0] as List<ProductPrices>) }
                // Tags 139 to 141 share one layout of currency code, formatted text and micros, so
                // the tag alone decides which of the three classes is built.
                139.toByte() -> (readValue(buffer) as? List<*>)?.let { PriceAmount(it[0] as String, it[1] as String, it[2] as Long) }
                140.toByte() -> (readValue(buffer) as? List<*>)?.let { PriceDetail(it[0] as String, it[1] as String, it[2] as Long) }
                141.toByte() -> (readValue(buffer) as? List<*>)?.let { PriceValue(it[0] as String, it[1] as String, it[2] as Long) }
                142.toByte() -> (readValue(buffer) as? List<*>)?.let { PriceLabel(it[0] as String) }
                143.toByte() -> (readValue(buffer) as? List<*>)?.let { PriceNote(it[0] as String) }
                // All five casts are to nullable types, so any price part may be absent without
                // failing the read.
                144.toByte() -> (readValue(buffer) as? List<*>)?.let { ProductPrices(it[0] as PriceAmount?, it[1] as PriceDetail?, it[2] as PriceValue?, it[3] as PriceLabel?, it[4] as PriceNote?) }
                // There are 16 positional fields, and the indices must follow the encode order in
                // writeValue. For example, index 13 is quantity and 14 is productType.
                145.toByte() -> (readValue(buffer) as? List<*>)?.let { ProductPurchaseData(it[0] as String, it[1] as String, it[2] as String?, it[3] as InternalPurchaseType, it[4] as InternalProductStatus, it[5] as String, it[6] as String?, it[7] as Long, it[8] as String, it[9] as String, it[10] as String?, it[11] as Boolean, it[12] as String, it[13] as Long, it[14] as InternalProductType, it[15] as InternalAcknowledgementState) }
                // Unlike tag 145, index 4 is a subscription status, and indices 13 and 14 are the
                // expiration date string and the grace-period flag.
                146.toByte() -> (readValue(buffer) as? List<*>)?.let { SubscriptionPurchaseData(it[0] as String, it[1] as String, it[2] as String?, it[3] as InternalPurchaseType, it[4] as InternalSubscriptionStatus, it[5] as String, it[6] as String?, it[7] as Long, it[8] as String, it[9] as String, it[10] as String?, it[11] as Boolean, it[12] as String, it[13] as String, it[14] as Boolean, it[15] as InternalAcknowledgementState) }
                // Index 15 is read as a String (the token), not as an InternalAcknowledgementState
                // as in tag 146.
                147.toByte() -> (readValue(buffer) as? List<*>)?.let { SubscriptionPurchaseRaw(it[0] as String, it[1] as String, it[2] as String?, it[3] as InternalPurchaseType, it[4] as InternalSubscriptionStatus, it[5] as String, it[6] as String?, it[7] as Long, it[8] as String, it[9] as String, it[10] as String?, it[11] as Boolean, it[12] as String, it[13] as String, it[14] as Boolean, it[15] as String) }
                148.toByte() -> (readValue(buffer) as? List<*>)?.let { PurchasePair(it[0] as ProductPurchaseData?, it[1] as SubscriptionPurchaseData?) }
                149.toByte() -> (readValue(buffer) as? List<*>)?.let { StatusPair(it[0] as InternalProductStatus?, it[1] as InternalSubscriptionStatus?) }
                // The wire holds enabled at index 0 and the message at index 1. The constructor
                // call takes the message first, so the two are swapped here.
                150.toByte() -> (readValue(buffer) as? List<*>)?.let {
                    val enabled = it[0] as Boolean
                    StatusFlag(it[1] as String?, enabled)
                }
                151.toByte() -> (readValue(buffer) as? List<*>)?.let { Token(it[0] as String) }
                // Only index 0, the order id, may be null. The quantity at index 6 must arrive as
                // a Long, and the sandbox flag at index 7 as a Boolean.
                152.toByte() -> (readValue(buffer) as? List<*>)?.let { PurchaseResultData(it[0] as String?, it[1] as String, it[2] as String, it[3] as String, it[4] as InternalPurchaseType, it[5] as InternalProductType, it[6] as Long, it[7] as Boolean) }
                else -> super.readValueOfType(type, buffer)
            }
        }
    }
}
