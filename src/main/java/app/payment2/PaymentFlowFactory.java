/*
 * Starts a mobile-phone payment for one purchase. It marks the active purchase as in progress and
 * may emit a fail event for a given invoice. It then assembles a reactive chain that builds the
 * payment request, sends it through the network client, extracts the payment DTO, maps it to a
 * phone payment and finally checks that the returned purchase id matches. The repositories are
 * injected once and shared across calls, while createPayment reads the theme and the request
 * factory afresh on each call.
 */
package app.payment2;

import java.util.Objects;

import app.operators.SingleOperators;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;
import kotlin.jvm.internal.Intrinsics;
import single.SingleTransform;

public final class PaymentFlowFactory {
    public final PaymentRepository paymentRepository;
    public final SuccessUrlRepository successUrlRepository;
    public final FailureUrlRepository failureUrlRepository;
    public final SdkThemeRepository sdkThemeRepository;
    public final ActivePurchaseStateRepository activePurchaseStateRepository;
    public final PurchaseEventRepository purchaseEventRepository;
    /**
     * PurchaseIdValidator uses this logger to record a purchase id mismatch before it throws.
     */
    public final PaymentLogger logger;

    public PaymentFlowFactory(ActivePurchaseStateRepository activePurchaseStateRepository, FailureUrlRepository failureUrlRepository, PaymentLogger paymentLogger, PaymentRepository paymentRepository, PurchaseEventRepository purchaseEventRepository, SdkThemeRepository sdkThemeRepository, SuccessUrlRepository successUrlRepository) {
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
        Intrinsics.checkNotNullParameter(successUrlRepository, "successUrlRepository");
        Intrinsics.checkNotNullParameter(failureUrlRepository, "failureUrlRepository");
        Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
        Intrinsics.checkNotNullParameter(activePurchaseStateRepository, "activePurchaseStateRepository");
        Intrinsics.checkNotNullParameter(purchaseEventRepository, "purchaseEventRepository");
        Intrinsics.checkNotNullParameter(paymentLogger, "logger");
        this.paymentRepository = paymentRepository;
        this.successUrlRepository = successUrlRepository;
        this.failureUrlRepository = failureUrlRepository;
        this.sdkThemeRepository = sdkThemeRepository;
        this.activePurchaseStateRepository = activePurchaseStateRepository;
        this.purchaseEventRepository = purchaseEventRepository;
        this.logger = paymentLogger;
    }

    public final SingleTransform createPayment(PurchaseId purchaseId, InvoiceId invoiceId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // The state changes as soon as createPayment is called, before the returned chain is
        // built, and nothing in this method sets it back.
        this.activePurchaseStateRepository.state = PurchaseInProgress.INSTANCE;
        // A non-null invoiceId makes this method emit a PurchaseFailEvent for that purchase and
        // invoice to the purchase event subject; with null, nothing is emitted.
        if (invoiceId != null) {
            PurchaseFailEvent purchaseFailEvent = new PurchaseFailEvent(purchaseId, invoiceId);
            this.purchaseEventRepository.dataSource.subject.emit(purchaseFailEvent);
        }
        Url successUrl = new Url("https://api-m.rustore.ru/payment/redirect/success");
        Url failUrl = new Url("https://api-m.rustore.ru/payment/redirect/fail");
        SdkTheme theme = this.sdkThemeRepository.getTheme();
        PaymentRepository paymentRepository = this.paymentRepository;
        PaymentNetworkDataSource networkDataSource = paymentRepository.networkDataSource;
        PaymentRequestFactory requestFactory = networkDataSource.requestFactory;
        // Fails fast with NullPointerException when the network data source has no request
        // factory, before any request is built.
        Objects.requireNonNull(requestFactory);
        // Steps run in this order: buildRequest with the two redirect Urls, the theme and payment
        // type MOBILE; then the network client's createRequest; then getPaymentDto; then
        // mapToPaymentWithPhone; and last PurchaseIdValidator, which fails the chain on any
        // purchase id other than purchaseId.
        return SingleOperators.map(SingleOperators.map(SingleOperators.map(new SingleTransform(PaymentRequestFactory.buildRequest(requestFactory, null, successUrl, failUrl, null, theme, "MOBILE", purchaseId, 9), new ReferenceHandler(1, requestFactory.networkClient, PurchaseUseCase.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 16), 1), new ReferenceHandler(1, networkDataSource, PaymentNetworkDataSource.class, "getPaymentDto", "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;", 0, 0, 17)), new PaymentMethodDispatcher(1, paymentRepository.mapper, PaymentMapper.class, "mapToPaymentWithPhone", "mapToPaymentWithPhone(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$MobilePhone;", 0, 0, 9)), new PurchaseIdValidator(purchaseId, this));
    }
}
