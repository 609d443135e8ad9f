/*
 * Each mapping wraps the DTO's strings in the SDK's typed ids and Url. requireValue turns a
 * missing required string into IllegalStateException naming the method and the key, and
 * purchaseTypeOf derives the purchase type. SBP and pay-app payments prefer deeplink and fall back
 * to paymentUrl. Whether invoiceId is required differs by method: SBP and pay apps accept none,
 * while ERIP, card, saved card and mobile need one. A saved card's page and ERIP's orderId may be
 * absent.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * Turns the backend's PaymentDto into the payment of one method (the mapToPaymentWith* steps of
 * the payment chains). A payment without a value its method needs fails with
 * IllegalStateException.
 */
public final class PaymentMapper {
    public final SbpPayment mapToPaymentWithSbp(PaymentDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Example: deeplink null and paymentUrl "u" gives link "u". If both are null, the call
        // throws "The SBP payment answer has no deeplink", even when it was the page that was
        // missing.
        String link = dto.deeplink != null ? dto.deeplink : dto.paymentUrl;
        return new SbpPayment(new PurchaseId(dto.purchaseId), dto.invoiceId != null ? new InvoiceId(dto.invoiceId) : null, new Url(requireValue(link, "SBP", "deeplink")));
    }

    public final SbpBinding mapToPaymentWithSbpBinding(PaymentDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Only the page is required here. The invoice id is not read at all.
        return new SbpBinding(new PurchaseId(dto.purchaseId), new Url(requireValue(dto.paymentUrl, "SBP_BINDING", "paymentUrl")));
    }

    public final EripPaymentArgs mapToPaymentWithErip(PaymentDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The order id is optional and passed as null when absent. The invoice id and the page are
        // both required, so ERIP fails first on a missing invoiceId.
        return new EripPaymentArgs(dto.orderId != null ? new OrderId(dto.orderId) : null, new InvoiceId(requireValue(dto.invoiceId, "ERIP", "invoiceId")), new PurchaseId(dto.purchaseId), new Url(requireValue(dto.paymentUrl, "ERIP", "paymentUrl")));
    }

    /** Payment$NewCard: the card form's page. */
    public final NewCardPayment mapToPaymentWithNewCard(PaymentDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new NewCardPayment(new Url(requireValue(dto.paymentUrl, "CARD", "paymentUrl")), new PurchaseId(dto.purchaseId), new InvoiceId(requireValue(dto.invoiceId, "CARD", "invoiceId")), purchaseTypeOf(dto.purchaseType));
    }

    /** Payment$SavedCard: the bank's confirmation page is optional (null when none is needed). */
    public final SavedCardPayment mapToPaymentWithSavedCard(PaymentDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The page is not passed through requireValue, so a missing paymentUrl gives a null Url
        // instead of an exception. Only invoiceId can fail here, with the label CARD_BINDING.
        return new SavedCardPayment(dto.paymentUrl != null ? new Url(dto.paymentUrl) : null, new PurchaseId(dto.purchaseId), new InvoiceId(requireValue(dto.invoiceId, "CARD_BINDING", "invoiceId")), purchaseTypeOf(dto.purchaseType));
    }

    /** Payment$MobilePhone: the phone form's page. */
    public final MobilePaymentRequest mapToPaymentWithPhone(PaymentDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new MobilePaymentRequest(new Url(requireValue(dto.paymentUrl, "MOBILE", "paymentUrl")), new PurchaseId(dto.purchaseId), new InvoiceId(requireValue(dto.invoiceId, "MOBILE", "invoiceId")), purchaseTypeOf(dto.purchaseType));
    }

    /** A payment in a bank's pay app with sign-in (SBERPAY): the app's address is the deeplink, else the page. */
    public final app.payment2.external.MobilePaymentRequest mapToPaymentWithSberPay(PaymentDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String link = dto.deeplink != null ? dto.deeplink : dto.paymentUrl;
        // The pay-app label is fixed to SBERPAY both in the details and in the error message.
        return new app.payment2.external.MobilePaymentRequest(externalDetails(dto, "SBERPAY"), new Url(requireValue(link, "SBERPAY", "deeplink")));
    }

    /** A payment in another pay app (TPAY, MIRPAY): the app's address is the deeplink, else the page. */
    public final EmergingPayPaymentRequest mapToPaymentWithEmergingPay(PaymentDto dto, String method) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Intrinsics.checkNotNullParameter(method, "method");
        String link = dto.deeplink != null ? dto.deeplink : dto.paymentUrl;
        // The caller's method label is used both in the details and in the error text. For
        // example, method "TPAY" with no deeplink and no paymentUrl throws "The TPAY payment
        // answer has no deeplink".
        return new EmergingPayPaymentRequest(externalDetails(dto, method), new Url(requireValue(link, method, "deeplink")));
    }

    /**
     * Shared by both pay-app mappings. Here invoiceId is optional and becomes null when the answer
     * has none.
     */
    private static ExternalPaymentDetails externalDetails(PaymentDto dto, String method) {
        return new ExternalPaymentDetails(method, new PurchaseId(dto.purchaseId), dto.invoiceId != null ? new InvoiceId(dto.invoiceId) : null, purchaseTypeOf(dto.purchaseType));
    }

    /** ONE_STEP and TWO_STEP by name; anything else, a missing value included, is UNDEFINED. */
    public static final ru.rustore.sdk.pay.model.PurchaseType purchaseTypeOf(String name) {
        // The comparison is case-sensitive and safe for a null name. For example, "one_step" or
        // null both fall through to UNDEFINED.
        if ("ONE_STEP".equals(name)) {
            return ru.rustore.sdk.pay.model.PurchaseType.ONE_STEP;
        }
        if ("TWO_STEP".equals(name)) {
            return ru.rustore.sdk.pay.model.PurchaseType.TWO_STEP;
        }
        return ru.rustore.sdk.pay.model.PurchaseType.UNDEFINED;
    }

    /**
     * Returns the value unchanged when present, so callers can wrap it directly. The message is
     * built from the method label and the key.
     */
    private static String requireValue(String value, String type, String key) {
        if (value == null) {
            throw new IllegalStateException("The " + type + " payment answer has no " + key);
        }
        return value;
    }
}
