/*
 * Sets up an ERIP payment when constructed. It requires the initialized container and resolves its
 * dependencies from it. It turns the active product purchase into an ErripPurchase state and marks
 * the interactor's payment method as ERIP. It then subscribes to an asynchronous chain that builds
 * an "ERIP" request, sends it, maps the response to an ERIP payment and passes that to
 * EripPaymentHandler. Results go to a PaymentStepHandler bound to this ViewModel, and failures go
 * to handleError, which turns the current state into a FailedPurchaseResult on the link store's
 * results channel.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;
import app.payment.PaymentStepHandler;
import kotlin.NoWhenBranchMatchedException;
import logging.LogUtils;
import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import concurrency.SingleSchedulers;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import single.SingleTransform;
import single.Operation;
import state.TaskRegistrar;
import wrappers.StateAccessor;

public final class EripPaymentViewModel extends ViewModel {
    /**
     * Starts as NoPurchase and becomes ErripPurchase only when both an active purchase and a
     * product purchase exist; handleError and the invoice lookup both read it.
     */
    public final TaskRegistrar stateHolder;
    public final EripPaymentStore orderStore;
    public final SbpBindingRepository sbpBindingRepository;
    public final InvoiceStore invoiceStore;
    /**
     * Receives every FailedPurchaseResult that handleError builds.
     */
    public final PaymentLinkStore resultChannel;
    public final PaymentLogger logger;
    public final StateAccessor stateFlow;
    public final ForwardingSubscriber subscription;
    /**
     * The fallback purchase id that buildResult uses when no product purchase is held.
     */
    public final PurchaseId purchaseId;

    // Loads the ERIP payment for the purchase and reports failures through handleError.
    public EripPaymentViewModel(PurchaseId purchaseId) {
        // Every dependency comes from this process-wide container, so the check below throws at
        // once rather than failing later on a null container.
        AppModule container = AppModule.instance;
        InvoiceId invoiceId = null;
        if (container == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                    null, 2, null);
        }

        this.purchaseId = purchaseId;
        RepositoryHolder activePurchaseProvider = (RepositoryHolder) container.repositoryHolder.getValue();
        PaymentSettings paymentSettings = (PaymentSettings) container.paymentSettings.getValue();
        ProductPurchaseHolder productPurchaseProvider = (ProductPurchaseHolder) container.productPurchaseHolder.getValue();
        EripPaymentInteractor interactor = (EripPaymentInteractor) container.eripPaymentInteractor.getValue();
        this.sbpBindingRepository = (SbpBindingRepository) container.sbpBindingRepository.getValue();
        PaymentConfig paymentConfig = (PaymentConfig) container.paymentConfig.getValue();
        this.invoiceStore = (InvoiceStore) container.invoiceStore.getValue();
        this.resultChannel = (PaymentLinkStore) container.paymentLinkStore.getValue();
        this.logger = (PaymentLogger) container.paymentLogger.getValue();
        ProductInfoProvider productInfoProvider = (ProductInfoProvider) container.productInfoProvider.getValue();
        PaymentOptionsProvider paymentOptionsProvider = (PaymentOptionsProvider) container.paymentOptionsProvider.getValue();
        this.orderStore = (EripPaymentStore) container.eripPaymentStore.getValue();
        // purchaseId, resultChannel and stateHolder are all set before the purchase checks below,
        // because handleError reads them while the constructor is still running.
        this.stateHolder = new TaskRegistrar(NoPurchase.INSTANCE);
        this.stateFlow = new StateAccessor(22, stateHolder);
        // A missing active purchase or product purchase leaves the state as NoPurchase, logs an
        // invalid-active-purchase error and passes it to handleError; the payment request is still
        // sent afterwards.
        ActivePurchase activePurchase = activePurchaseProvider.repository.dataSource.activePurchase;
        if (activePurchase != null) {
            ProductPurchase2 productPurchase = productPurchaseProvider.productPurchase;
            if (productPurchase == null) {
                RuStorePaymentException.RuStorePayInvalidActivePurchase fail = JsonHelper.invalidActivePurchase("Product purchase is null.", 2, this.logger);
                LogUtils.logError(this.logger.logUtils, fail);
                this.handleError(fail);
            } else {
                // Combines the product purchase with the current product info and the payment
                // options store's value at this moment.
                PaymentMarker2 purchaseSource = new ErripPurchase(productPurchase, productInfoProvider.getProductInfo(), paymentOptionsProvider.store.state.value);
                stateHolder.update(purchaseSource);
            }
        } else {
            RuStorePaymentException.RuStorePayInvalidActivePurchase fail = JsonHelper.invalidActivePurchase("Active purchase is null", 2, this.logger);
            LogUtils.logError(this.logger.logUtils, fail);
            this.handleError(fail);
        }
        // Only an ErripPurchase yields an invoice id; NoPurchase leaves it null, and any other
        // state type throws.
        PaymentMarker2 state = (PaymentMarker2) stateHolder.current;
        if (!(state instanceof NoPurchase)) {
            if (!(state instanceof ErripPurchase)) {
                throw new NoWhenBranchMatchedException();
            }
            invoiceId = ((ErripPurchase) state).purchase.invoiceId;
        }

        interactor.paymentMethodState.method = EripPaymentMethod.INSTANCE;
        // The event is emitted only when an invoice id was found, so the NoPurchase path emits
        // nothing.
        if (invoiceId != null) {
            PurchaseFailEvent purchaseFailEvent = new PurchaseFailEvent(purchaseId, invoiceId);
            interactor.eventTracker.dataSource.subject.emit(purchaseFailEvent);
        }

        PaymentRepository paymentLoader = interactor.paymentLoader;
        PaymentNetworkDataSource remoteSource = paymentLoader.networkDataSource;
        PaymentRequestFactory requestFactory = remoteSource.requestFactory;
        // Builds the request with the method name "ERIP" and this ViewModel's purchase id, leaving
        // the other arguments null.
        Operation request = PaymentRequestFactory.buildRequest(requestFactory, null, null, null, null, null, "ERIP", purchaseId, 31);
        ReferenceHandler createRequest = new ReferenceHandler(1, requestFactory.networkClient, PurchaseUseCase.class, "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0, 0, 14);

        // The chain runs innermost first: the request goes through the network client's
        // createRequest, the result becomes a PaymentDto, the mapper turns that into an ERIP
        // payment, and EripPaymentHandler receives it with the purchase id and interactor.
        SingleTransform payment = SingleOperators.map(SingleOperators.map(SingleOperators.map(new SingleTransform(request, createRequest, 1),
                new ReferenceHandler(1, remoteSource, PaymentNetworkDataSource.class, "getPaymentDto",
                "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                0, 0, 15)), new PaymentMethodDispatcher(1, paymentLoader.mapper, PaymentMapper.class, "mapToPaymentWithErip",
                "mapToPaymentWithErip(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$Erip;",
                0, 0, 4)), new EripPaymentHandler(purchaseId, interactor));
        Operation executionSchedule = SingleSchedulers.subscribeOn(payment, SchedulerProvider.getDefault());
        // Errors from any stage call handleError, while results go to a PaymentStepHandler holding
        // this ViewModel.
        ReferenceHandler referenceHandler = new ReferenceHandler(1, this, EripPaymentViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0, 1);
        PaymentStepHandler paymentStepHandler = new PaymentStepHandler(4, this);
        ForwardingSubscriber subscriber = new ForwardingSubscriber(referenceHandler, paymentStepHandler);
        executionSchedule.subscribe(subscriber);
        this.subscription = subscriber;
    }

    @Override
    public final void onCleared() {
        // Disposes the chain subscribed in the constructor, so the pending payment load is
        // released along with the ViewModel.
        ForwardingSubscriber subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Copies the purchase details into a failed result. With a null purchase, only the ViewModel's
     * purchase id and the error are set, and every other field is null. The Boolean slot carries
     * the purchase's sandbox flag.
     */
    public final FailedPurchaseResult buildResult(ProductPurchase2 productPurchase, Throwable error) {
        PurchaseId purchaseId = productPurchase != null ? productPurchase.purchaseId : this.purchaseId;
        InvoiceId invoiceId = productPurchase != null ? productPurchase.invoiceId : null;
        OrderId orderId = productPurchase != null ? productPurchase.orderId : null;
        Quantity quantity = productPurchase != null ? productPurchase.purchaseInfo.getQuantity() : null;
        ProductId productId = productPurchase != null ? productPurchase.productId : null;
        PurchaseType purchaseType = productPurchase != null ? productPurchase.purchaseType : null;
        ProductType productType = productPurchase != null ? productPurchase.productType : null;
        Boolean successStatus = productPurchase != null ? Boolean.valueOf(productPurchase.sandbox) : null;
        return new FailedPurchaseResult(orderId, purchaseId, productId, invoiceId, quantity, purchaseType, successStatus, productType, error);
    }

    public final void handleError(Throwable error) {
        FailedPurchaseResult result;
        // NoPurchase gives the id-only result, ErripPurchase gives the full one, and any other
        // type throws NoWhenBranchMatchedException.
        PaymentMarker2 state = (PaymentMarker2) stateHolder.current;
        if (state instanceof NoPurchase) {
            result = buildResult(null, error);
        } else {
            if (state instanceof LoadingPurchase) {
                // A loading state has no result to report.
                throw new NullPointerException();
            }
            if (!(state instanceof ErripPurchase)) {
                throw new NoWhenBranchMatchedException();
            }
            ProductPurchase2 product = ((ErripPurchase) state).purchase;
            result = buildResult(product, error);
        }
        resultChannel.results.send(result, false);
    }
}
