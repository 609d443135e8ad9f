/*
 * Acts as a one-argument callback whose branch is fixed when it is built. Cases 0 and 1 complete a
 * phone or new-card purchase on a PurchaseFlow: they log the purchase, pass its purchase type to
 * the data repository, publish a status, open the payment URL and return Unit. The default case
 * maps a web payment config to an operation, either a bound action or a session flow followed by a
 * retry step.
 */
package app.payment2;

import kotlin.NoWhenBranchMatchedException;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

import app.flow.FlowOperators;
import app.reactive.CallableOperation;
import app.tasks.BoundAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * caseIndex decides how the argument and the four Object fields are cast. The field names fit
 * cases 0 and 1, while the default case reads them as a Response, a PurchaseUseCase and a
 * RequestType.
 */
public final class PurchaseResultHandler extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Cast to PurchaseFlow in cases 0 and 1 and to PurchaseUseCase in the default case; a value of
     * the wrong type for caseIndex fails with ClassCastException only when invoke runs.
     */
    public final Object owner;
    public final Object productType;
    public final Object invoiceId;
    public final Object purchaseId;

    public PurchaseResultHandler(Object owner, Object productType, Object invoiceId, Object purchaseId, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.productType = productType;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                MobilePaymentRequest mobilePaymentRequest = (MobilePaymentRequest) value;
                // The argument is null-checked before any field is read, so a null value throws
                // before anything is logged.
                Intrinsics.checkNotNullParameter(mobilePaymentRequest, "purchaseWithMobilePhone");
                PurchaseFlow purchaseFlow = (PurchaseFlow) this.owner;
                PurchaseEventLogger purchaseEventLogger = purchaseFlow.purchaseEventLogger;
                PurchaseType purchaseType = mobilePaymentRequest.purchaseType;
                // Logging, the repository update, the status publish and the navigator call run in
                // that order, so the status is published before the URL is opened.
                purchaseEventLogger.logPurchase(purchaseType, ProductTypeMapper.map((ProductType) this.productType), (InvoiceId) this.invoiceId, (PurchaseId) this.purchaseId);
                purchaseFlow.paymentDataRepository.handle(purchaseType);
                purchaseFlow.paymentStatusRepository.publish(DefaultSingleton.instance);
                PaymentNavigatorHolder paymentNavigatorHolder = purchaseFlow.paymentNavigatorHolder;
                Url url = mobilePaymentRequest.paymentUrl;
                paymentNavigatorHolder.navigator.showPaymentUrl(url);
                return Unit.INSTANCE;
            // Differs from case 0 only in the status object published (PendingSingleton rather
            // than DefaultSingleton) and in the navigator method that opens the URL.
            case 1:
                NewCardPayment newCardPaymentRequest = (NewCardPayment) value;
                Intrinsics.checkNotNullParameter(newCardPaymentRequest, "purchaseWithNewCard");
                PurchaseFlow cardPurchaseFlow = (PurchaseFlow) this.owner;
                PurchaseEventLogger cardEventLogger = cardPurchaseFlow.purchaseEventLogger;
                PurchaseType cardPurchaseType = newCardPaymentRequest.purchaseType;
                cardEventLogger.logPurchase(cardPurchaseType, ProductTypeMapper.map((ProductType) this.productType), (InvoiceId) this.invoiceId, (PurchaseId) this.purchaseId);
                cardPurchaseFlow.paymentDataRepository.handle(cardPurchaseType);
                cardPurchaseFlow.paymentStatusRepository.publish(PendingSingleton.instance);
                PaymentNavigatorHolder cardNavigatorHolder = cardPurchaseFlow.paymentNavigatorHolder;
                Url paymentLink = newCardPaymentRequest.paymentUrl;
                cardNavigatorHolder.navigator.showPaymentLink(paymentLink);
                return Unit.INSTANCE;
            default:
                PurchaseUseCase purchaseUseCase = (PurchaseUseCase) this.owner;
                WebPaymentConfig webPaymentConfig = (WebPaymentConfig) value;
                Intrinsics.checkNotNullParameter(webPaymentConfig, "session");
                // A WebPaymentConfigImpl needs no session: the use case is bound with the Response
                // held in productType and returned wrapped in a CallableOperation.
                if (webPaymentConfig instanceof WebPaymentConfigImpl) {
                    BoundAction boundAction = new BoundAction(purchaseUseCase, 6, (Response) this.productType);
                    return new CallableOperation(boundAction);
                } else if ((webPaymentConfig instanceof NoSessionConfig) ? false : !(webPaymentConfig instanceof SessionConfig)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    SessionManager sessionManager = purchaseUseCase.sessionManager;
                    // The session flow comes from owner's session manager and goes through
                    // FlowOperators.concatMap with a retry function built from invoiceId, read as
                    // a PurchaseUseCase, and purchaseId, read as a RequestType.
                    return FlowOperators.concatMap(sessionManager.execute(new SessionFlowLambda(sessionManager, 2)), new SessionRetryFunction((PurchaseUseCase) this.invoiceId, (RequestType) this.purchaseId, 2));
                }
        }
    }
}
