/*
 * Runs the caller's beforeLaunch, records the payment type in the shared Config, then picks one
 * branch by the method's class. New card and mobile payments go through run, which observes the
 * operation on the main scheduler with LaunchCallback handlers and hands the subscriber back to
 * the caller. Every other method only navigates or hands off to PaymentHandler. fail is the error
 * path: it opens an auth or security check page when the navigator can show one, and otherwise
 * finishes the pay activity with the error.
 */
package app.payment2;

import app.config.Config;
import app.flow.ForwardingSubscriber;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.LogUtils;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import single.Executor;
import single.Operation;
import streams.StreamAdapters;

/**
 * Starts the payment of a product purchase with the chosen method. A card or SBP payment is kept
 * as the payment type the deep link resumes. SBP opens the bank picker, an SBP binding its status
 * screen and ERIP its screen; a method the sheet has no screen for is logged and the sheet stays
 * open.
 */
public final class PaymentLauncher {
    public final AppModule appModule;
    // What the product and subscription pay sheet (PurchaseCreationViewModel) reads of the launcher.
    public final PaymentStateHolder analytics;
    public final SberPayRepository sberPayRepository;
    public final PaymentNavigatorHolder navigatorHolder;
    public final PaymentFlowFactory defaultRepository;
    public final PaymentLogger logger;

    /**
     * Resolves these dependencies from appModule once, at construction. launchProductPayment and
     * fail do not use these fields: they read appModule's holders again on every call.
     */
    public PaymentLauncher(AppModule appModule) {
        Intrinsics.checkNotNullParameter(appModule, "appModule");
        this.appModule = appModule;
        this.analytics = (PaymentStateHolder) appModule.analyticsHolder.getValue();
        this.sberPayRepository = new SberPayRepository((PaymentHandler) appModule.paymentHandler.getValue());
        this.navigatorHolder = (PaymentNavigatorHolder) appModule.navigatorHolder.getValue();
        this.defaultRepository = (PaymentFlowFactory) appModule.paymentFlowFactory.getValue();
        this.logger = (PaymentLogger) appModule.paymentLogger.getValue();
    }

    /**
     * purchaseId and method must be non-null. invoiceId and productType are not checked and are
     * passed on as given. beforeLaunch runs first, before Config or any navigation changes.
     */
    public final void launchProductPayment(PurchaseId purchaseId, InvoiceId invoiceId, ProductType productType, PaymentAction method, int extraCount, Function0 beforeLaunch, Function1 onSubscription) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(method, "method");
        beforeLaunch.invoke();
        Config config = ((ConfigHolder) this.appModule.configHolder.getValue()).config;
        // Only card and SBP methods set paymentType at this point. For example, an ERIP method
        // leaves whatever paymentType was set before, and the pay-app branch below sets a card
        // request itself.
        if (method instanceof CardPaymentAction) {
            config.paymentType = new CardRequest(purchaseId);
        } else if (method instanceof SbpPaymentAction || method instanceof SbpBankPaymentAction) {
            config.paymentType = new SbpRequest(purchaseId);
        }
        // The branches are tried in order and only the first match runs. Because an SBP method is
        // tested here after the pay-app check, an SBP method gets SbpRequest from the step above
        // and then reaches the SBP navigation branch, unless PaymentHandler.methodOf returns a
        // value for it.
        if (method instanceof NewCardPaymentAction) {
            NewCardPaymentInteractor interactor = (NewCardPaymentInteractor) this.appModule.newCardPaymentInteractor.getValue();
            // The success handler is LaunchCallback case 2. Inside run, case 0 of the same
            // callback is paired with it.
            run(interactor.createPayment(purchaseId, invoiceId), new LaunchCallback(this, purchaseId, invoiceId, productType, 2), purchaseId, invoiceId, productType, onSubscription);
        } else if (method instanceof DefaultPaymentMethod) {
            PaymentFlowFactory factory = (PaymentFlowFactory) this.appModule.paymentFlowFactory.getValue();
            // A mobile payment (DefaultPaymentMethod) takes the same path as a new card but uses
            // the flow factory's operation and LaunchCallback case 1 on success.
            run(factory.createPayment(purchaseId, invoiceId), new LaunchCallback(this, purchaseId, invoiceId, productType, 1), purchaseId, invoiceId, productType, onSubscription);
        } else if (method instanceof SavedCardPaymentAction) {
            ((PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator.showBindingScreen(((SavedCardPaymentAction) method).id);
        } else if (PaymentHandler.methodOf(method) != null) {
            // A pay app (SBERPAY, TPAY, MIRPAY): the app returns through the back address, which
            // reopens the sheet while this payment is the open card payment.
            config.paymentType = new CardRequest(purchaseId);
            ((PaymentHandler) this.appModule.paymentHandler.getValue()).createPayment(purchaseId, invoiceId, PaymentHandler.methodOf(method));
        } else if (method instanceof SbpPaymentAction || method instanceof SbpBankPaymentAction) {
            // The bank is picked on the SBP bank picker, whose SBP payment opens the bank's app.
            ((PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator.openSbp(purchaseId);
        } else if (method instanceof CardBindingMethod) {
            // The SBP binding's status screen creates the payment and opens its page.
            ((PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator.showCardBinding(((CardBindingMethod) method).value, purchaseId);
        } else if (method instanceof EripPaymentMethod) {
            // The ERIP screen creates the payment and opens its page.
            ((PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator.showPurchaseDetails(purchaseId);
        } else {
            // The sheet stays open so that another method can be chosen.
            RuStorePaymentException.RuStorePaymentCommonException unsupported = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported payment method: " + method);
            // The error is logged, not thrown, so the call returns normally and the caller sees no
            // failure.
            LogUtils.logError(((PaymentLogger) this.appModule.paymentLogger.getValue()).logUtils, unsupported);
        }
    }

    /**
     * Observing on the main scheduler delivers both callbacks on the main thread. Subscribing
     * happens before onSubscription is called, so the caller receives a subscriber that is already
     * live.
     */
    public final void run(Operation payment, Function1 onSuccess, PurchaseId purchaseId, InvoiceId invoiceId, ProductType productType, Function1 onSubscription) {
        Executor scheduled = StreamAdapters.observeOn(payment, SchedulerProvider.main());
        // LaunchCallback case 0 is bound to the same purchase, invoice and product type, and is
        // the counterpart of onSuccess in the subscriber.
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new LaunchCallback(this, purchaseId, invoiceId, productType, 0), onSuccess);
        scheduled.subscribe(subscriber);
        onSubscription.invoke(subscriber);
    }

    /**
     * The payment could not start. When the backend wants the user to sign in first
     * (AuthRequiredException) or to pass a security check (SecurityCheckRequiredException), that
     * page opens in the sheet; any other error ends the sheet with it.
     */
    public final void fail(Throwable error) {
        // The navigator is read from its holder at call time, not from the field set in the
        // constructor.
        PaymentNavigator navigator = ((PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator;
        // Each special page also needs a fragment manager. Without one, an auth or security check
        // error falls through to finishing with PurchaseFailure, just like any other error.
        if (error instanceof AuthRequiredException && navigator.getFragmentManager() != null) {
            navigator.showAuthPage(((AuthRequiredException) error).url);
            return;
        }
        if (error instanceof SecurityCheckRequiredException && navigator.getFragmentManager() != null) {
            SecurityCheckFragment.open(navigator, ((SecurityCheckRequiredException) error).securityCheckUrl);
            return;
        }
        ((PayActivityNavigator) this.appModule.payActivityNavigator.getValue()).finish(new PurchaseFailure(error));
    }
}
