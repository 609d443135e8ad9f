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
 * as the payment type the deep link resumes. A method whose screens are not in the pay sheet yet
 * (the bank picker, the partner pay apps, ERIP) is logged and the sheet stays open.
 */
public final class PaymentLauncher {
    public final AppModule appModule;

    public PaymentLauncher(AppModule appModule) {
        Intrinsics.checkNotNullParameter(appModule, "appModule");
        this.appModule = appModule;
    }

    public final void launchProductPayment(PurchaseId purchaseId, InvoiceId invoiceId, ProductType productType, PaymentAction method, int extraCount, Function0 beforeLaunch, Function1 onSubscription) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(method, "method");
        beforeLaunch.invoke();
        Config config = ((ConfigHolder) this.appModule.paymentTypeRepository.getValue()).config;
        if (method instanceof CardPaymentAction) {
            config.paymentType = new CardRequest(purchaseId);
        } else if (method instanceof SbpPaymentAction || method instanceof SbpBankPaymentAction) {
            config.paymentType = new SbpRequest(purchaseId);
        }
        if (method instanceof NewCardPaymentAction) {
            NewCardPaymentInteractor interactor = (NewCardPaymentInteractor) this.appModule.newCardPaymentInteractor.getValue();
            run(interactor.createPayment(purchaseId, invoiceId), new LaunchCallback(this, purchaseId, invoiceId, productType, 2), purchaseId, invoiceId, productType, onSubscription);
        } else if (method instanceof DefaultPaymentMethod) {
            PaymentFlowFactory factory = (PaymentFlowFactory) this.appModule.paymentFlowFactory.getValue();
            run(factory.createPayment(purchaseId, invoiceId), new LaunchCallback(this, purchaseId, invoiceId, productType, 1), purchaseId, invoiceId, productType, onSubscription);
        } else if (method instanceof SavedCardPaymentAction) {
            ((NavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator.showBindingScreen(((SavedCardPaymentAction) method).id);
        } else {
            // The sheet stays open so that another method can be chosen.
            RuStorePaymentException.RuStorePaymentCommonException unsupported = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported payment method: " + method);
            LogUtils.logError(((PaymentLogger) this.appModule.paymentLogger.getValue()).logUtils, unsupported);
        }
    }

    public final void run(Operation payment, Function1 onSuccess, PurchaseId purchaseId, InvoiceId invoiceId, ProductType productType, Function1 onSubscription) {
        Executor scheduled = StreamAdapters.observeOn(payment, SchedulerProvider.main());
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new LaunchCallback(this, purchaseId, invoiceId, productType, 0), onSuccess);
        scheduled.subscribe(subscriber);
        onSubscription.invoke(subscriber);
    }

    /** The payment could not start: the sheet ends with the error. */
    public final void fail(Throwable error) {
        ((PayActivityNavigator) this.appModule.payActivityNavigator.getValue()).finish(new PurchaseFailure(error));
    }
}
