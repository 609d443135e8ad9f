/*
 * Turns a pay app choice into a backend payment and passes the answer to the steps that open the
 * app. onAction maps the action to a request type with methodOf and finds the started purchase
 * through AppModule.instance. createPayment marks the purchase in progress, builds the request,
 * runs its result through two ExternalPaymentStep mappings and delivers it on the main thread to a
 * ForwardingSubscriber. fail ends the flow through the navigator with a PaymentFailure.
 */
package app.payment2;

import java.util.ArrayList;

import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;
import scheduler.SchedulerProvider;
import single.Executor;
import single.SingleTransform;
import streams.StreamAdapters;

/**
 * Payments made in other apps: a bank's pay app with sign-in (SBERPAY, SberPaymentMethod) and
 * the other pay apps (TPAY, MIRPAY). onAction (selectAction for ReferenceHandler case 12) creates
 * the payment at the backend with the back address the app returns to; PaymentCallbackHandler
 * (index 1, or the default index) then keeps its details (paymentStore), sends its event
 * (eventSender) and opens the app (redirectRouter.launcher). The sheet stays open meanwhile; the
 * user comes back through the back address (the deep link) and leaves the sheet, which ends paid
 * when the backend has the purchase paid. Other actions are ignored.
 */
public final class PaymentHandler {
    public final PaymentRepository paymentRepository;
    public final BackUrlRepository backUrlRepository;
    public final SdkThemeRepository sdkThemeRepository;
    public final ActivePurchaseStateRepository activePurchaseStateRepository;
    public final PurchaseEventRepository purchaseEventRepository;
    public final ExternalPaymentStore paymentStore;
    public final RedirectEventSender eventSender;
    public final RedirectRouter redirectRouter;
    public final PayActivityNavigator navigator;
    /**
     * Holds every subscriber that createPayment starts, one per call.
     */
    public final ArrayList subscriptions = new ArrayList();

    public PaymentHandler(PaymentRepository paymentRepository, BackUrlRepository backUrlRepository, SdkThemeRepository sdkThemeRepository, ActivePurchaseStateRepository activePurchaseStateRepository, PurchaseEventRepository purchaseEventRepository, ExternalPaymentStore paymentStore, RedirectEventSender eventSender, RedirectRouter redirectRouter, PayActivityNavigator navigator) {
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
        Intrinsics.checkNotNullParameter(backUrlRepository, "backUrlRepository");
        Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
        Intrinsics.checkNotNullParameter(activePurchaseStateRepository, "activePurchaseStateRepository");
        Intrinsics.checkNotNullParameter(purchaseEventRepository, "purchaseEventRepository");
        Intrinsics.checkNotNullParameter(paymentStore, "paymentStore");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        Intrinsics.checkNotNullParameter(redirectRouter, "redirectRouter");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.paymentRepository = paymentRepository;
        this.backUrlRepository = backUrlRepository;
        this.sdkThemeRepository = sdkThemeRepository;
        this.activePurchaseStateRepository = activePurchaseStateRepository;
        this.purchaseEventRepository = purchaseEventRepository;
        this.paymentStore = paymentStore;
        this.eventSender = eventSender;
        this.redirectRouter = redirectRouter;
        this.navigator = navigator;
    }

    /** The request type of a pay app action, null for any other action. */
    public static final String methodOf(PaymentAction action) {
        // For example, a TPayPaymentAction gives "TPAY"; any other action outside these three
        // gives null, which makes onAction do nothing.
        if (action instanceof SberPaymentMethod) {
            return "SBERPAY";
        }
        if (action instanceof TPayPaymentAction) {
            return "TPAY";
        }
        if (action instanceof MirPayPaymentAction) {
            return "MIRPAY";
        }
        return null;
    }

    public final void selectAction(PaymentAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        onAction(action);
    }

    /** Pays for the open purchase with the pay app action names. */
    public final void onAction(PaymentAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        String method = methodOf(action);
        // The started purchase is read from the global container, so this works only after
        // AppModule.instance has been set.
        AppModule appModule = AppModule.instance;
        StartedPurchase started = appModule != null ? ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase : null;
        // An unknown action, a missing container or no started purchase ends the call here: no
        // state change, no event and no request.
        if (method == null || started == null) {
            return;
        }
        createPayment(started.purchaseId, started.invoiceId, method);
    }

    /** Creates the payment of method for purchaseId; invoiceId, when given, is reported as started. */
    public final void createPayment(PurchaseId purchaseId, InvoiceId invoiceId, String method) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(method, "method");
        // The purchase is marked in progress before the request is built, so that state holds even
        // if building or sending the request fails.
        this.activePurchaseStateRepository.state = PurchaseInProgress.INSTANCE;
        if (invoiceId != null) {
            // Only when an invoiceId is given does a PurchaseFailEvent carrying both ids go out on
            // the purchase event subject.
            this.purchaseEventRepository.dataSource.subject.emit(new PurchaseFailEvent(purchaseId, invoiceId));
        }
        Url backUrl = this.backUrlRepository.getBackUrl();
        PaymentRequestFactory requestFactory = this.paymentRepository.networkDataSource.requestFactory;
        // Mask 14: no success or fail address and no binding id; the back address and theme go.
        Executor request = PaymentRequestFactory.buildRequest(requestFactory, backUrl, null, null, null, this.sdkThemeRepository.getTheme(), method, purchaseId, 14);
        // SBERPAY uses index 1 for both the second ExternalPaymentStep and the
        // PaymentCallbackHandler, while TPAY and MIRPAY use index 2; step kind 0 always runs
        // first.
        boolean sberPay = method.equals("SBERPAY");
        // The built request goes to the network client's createRequest, then both mapping steps
        // run in order on its result, each told the method.
        single.Operation payment = SingleOperators.map(SingleOperators.map(new SingleTransform(request, new PaymentMethodDispatcher(1, requestFactory.networkClient, PurchaseUseCase.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 0), 1),
                new ExternalPaymentStep(this, method, 0)), new ExternalPaymentStep(this, method, sberPay ? 1 : 2));
        // Results are observed on the main scheduler, so both of the subscriber's callbacks run on
        // the main thread.
        Executor delivered = StreamAdapters.observeOn(payment, SchedulerProvider.main());
        // ExternalPaymentStep kind 3 and PaymentCallbackHandler with index 1 or 2 are the two
        // callbacks this subscriber forwards to.
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new ExternalPaymentStep(this, method, 3), new PaymentCallbackHandler(this, sberPay ? 1 : 2));
        delivered.subscribe(subscriber);
        this.subscriptions.add(subscriber);
    }

    /** The payment could not be created or its app opened: the sheet ends with the error. */
    public final void fail(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is wrapped in PaymentFailure and passed to navigator.finish.
        this.navigator.finish(new PaymentFailure(error));
    }
}
