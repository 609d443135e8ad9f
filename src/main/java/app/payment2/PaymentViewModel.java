/*
 * Android ViewModel that connects the pay sheet screen to the shared AppModule. It hands the
 * screen its purchase parameters, reports the sheet load, turns a final PayResult into events and
 * state resets, and settles a sheet the user closed. Each method reads its collaborators from
 * AppModule entries through getValue on every call. handlePayResult ends the flow by clearing the
 * payment type and returning the flow state to NoPaymentState.
 */
package app.payment2;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import logging.LogUtils;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to the AppModule singleton. Constructing it before the client is initialized throws
 * RuStorePayClientNotCreated.
 */
public final class PaymentViewModel extends androidx.lifecycle.ViewModel {
    public final AppModule appModule;

    public PaymentViewModel() throws RuStorePaymentException.RuStorePayClientNotCreated {
        super();
        AppModule appModule = AppModule.instance;
        // AppModule.instance is read once here, so a later change to it is not seen by this model.
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.appModule = appModule;
    }

    public final Object proceedWithPurchase(Function1 resultCallback) {
        ActivePurchase activePurchase = ((RepositoryHolder) this.appModule.repositoryHolder.getValue()).repository.dataSource.activePurchase;
        if (activePurchase != null) {
            // With an active purchase, the callback gets the purchase parameters' value, and the
            // callback's return value becomes this method's result.
            return resultCallback.invoke(((PurchaseContextHolder) this.appModule.purchaseContextHolder.getValue()).context.params.value);
        } else if (activePurchase == null) {
            PaymentLogger paymentLogger = (PaymentLogger) this.appModule.paymentLogger.getValue();
            // Without an active purchase, the error is built and logged but not thrown, and the
            // callback gets null, so callers must handle a null argument.
            RuStorePaymentException.RuStorePayInvalidActivePurchase invalidActivePurchase = JsonHelper.invalidActivePurchase(null, 3, paymentLogger);
            LogUtils.logError(paymentLogger.logUtils, invalidActivePurchase);
            return resultCallback.invoke(null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void loadPaySheet() {
        try {
            ActivePurchase activePurchase = ((RepositoryHolder) this.appModule.repositoryHolder.getValue()).repository.dataSource.activePurchase;
            if (activePurchase != null) {
                PaymentSheetModel paymentSheetModel = (PaymentSheetModel) this.appModule.paymentSheetModel.getValue();
                // Records a paySheetLoad event with parameters freshly built by the model's
                // parameter factory.
                paymentSheetModel.track("paySheetLoad", paymentSheetModel.parametersFactory.provide());
            } else if (activePurchase == null) {
                // Here a missing active purchase is an error, unlike in proceedWithPurchase, which
                // logs and continues.
                throw new RuStorePaymentException.RuStorePayInvalidActivePurchase(null, null, 3, null);
            }
        } catch (Throwable throwable) {
            // Rethrows whatever was caught, unchanged and unwrapped, including the
            // invalid-active-purchase exception thrown just above.
            throw sneakyThrow(throwable);
        }
    }

    public final void handlePayResult(PayResult result) {
        PayResultHandler payResultHandler = (PayResultHandler) this.appModule.payResultHandler.getValue();
        // The handler is checked before result, so a missing handler surfaces as a
        // NullPointerException even when result is null.
        Objects.requireNonNull(payResultHandler);
        Intrinsics.checkNotNullParameter(result, "result");
        Object purchaseResultEvent;
        // Success kinds map to PurchaseResultEvent and cancellations to PurchaseCancelEvent, each
        // carrying the purchase and invoice ids; failures map to PurchaseErrorEvent with the error
        // alone.
        if (result instanceof PurchaseSuccess) {
            PurchaseSuccessDetails details = ((PurchaseSuccess) result).details;
            purchaseResultEvent = new PurchaseResultEvent(details.purchaseId, details.invoiceId);
        } else if (result instanceof PaymentSuccess) {
            PaymentSuccessDetails details = ((PaymentSuccess) result).details;
            purchaseResultEvent = new PurchaseResultEvent(details.purchaseId, details.invoiceId);
        } else if (result instanceof PurchaseCancelled) {
            PurchaseCancelled purchaseCancelled = (PurchaseCancelled) result;
            purchaseResultEvent = new PurchaseCancelEvent(purchaseCancelled.purchaseId, purchaseCancelled.invoiceId);
        } else if (result instanceof PaymentCancelled) {
            PaymentCancelled paymentCancelled = (PaymentCancelled) result;
            purchaseResultEvent = new PurchaseCancelEvent(paymentCancelled.purchaseId, paymentCancelled.invoiceId);
        } else if (result instanceof PurchaseFailure) {
            purchaseResultEvent = new PurchaseErrorEvent(((PurchaseFailure) result).error);
        } else if (result instanceof PaymentFailure) {
            purchaseResultEvent = new PurchaseErrorEvent(((PaymentFailure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        PurchaseEventRepository purchaseEventRepository = payResultHandler.purchaseEventRepository;
        PurchaseEventDataSource purchaseEventStream = purchaseEventRepository.dataSource;
        // The event is emitted first and the raw result second; only after both are the payment
        // type cleared and the flow state reset to NoPaymentState.
        purchaseEventStream.subject.emit(purchaseResultEvent);
        PayResultRepository payResultRepository = payResultHandler.payResultRepository;
        PayResultStream payResultStream = payResultRepository.stream;
        payResultStream.subject.emit(result);
        ((ConfigHolder) this.appModule.configHolder.getValue()).config.paymentType = null;
        ((ActivePurchaseStateRepository) this.appModule.paymentFlowRepositoryHolder.getValue()).state = NoPaymentState.INSTANCE;
    }

    /**
     * Ends a pay sheet the user left: onResult gets PurchaseSuccess when the backend has the open
     * purchase paid (GET api/v1/purchases/{id}), else PurchaseCancelled, on the main thread.
     */
    public final void closeSheet(Function1 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        StartedPurchase started = ((RepositoryHolder) this.appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        if (started == null) {
            // With no started purchase there is nothing to check, so the callback runs at once on
            // the calling thread, with both ids null.
            onResult.invoke(new PurchaseCancelled(null, null));
            return;
        }
        PurchaseUseCase useCase = (PurchaseUseCase) this.appModule.purchaseUseCase.getValue();
        // Builds the status request for the started purchase's id.
        RequestType request = (RequestType) new PurchaseRequestFactory(started.purchaseId, 0).invoke();
        single.Operation status = app.operators.SingleOperators.map(useCase.createRequest(request), new PaySheetCloser(started, onResult, 0));
        // ForwardingSubscriber takes the error callback first, as the Throwable-handling action in
        // PaymentRetryAction shows, so PaySheetCloser mode 1 handles failures and mode 2 handles
        // the mapped status.
        streams.StreamAdapters.observeOn(status, scheduler.SchedulerProvider.main())
                .subscribe(new app.flow.ForwardingSubscriber(new PaySheetCloser(started, onResult, 1), new PaySheetCloser(started, onResult, 2)));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
