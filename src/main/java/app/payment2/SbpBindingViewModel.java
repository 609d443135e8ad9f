/*
 * Starts a payment of type SBP_BINDING as soon as the view model is constructed. It takes its
 * dependencies from AppModule, sets a purchase state from the active and product purchases, and
 * emits a PurchaseFailEvent when that state has an invoice id. It then subscribes to a chain that
 * builds the request, sends it through createRequest, extracts the PaymentDto, maps it with
 * mapToPaymentWithSbpBinding and hands the result to SbpPurchaseValidator, subscribed on the
 * default scheduler. Errors from the chain, and a missing purchase during construction, reach
 * handleError, which turns the current state into a FailedPurchaseResult sent to
 * paymentLinkStore.results. onCleared disposes the subscription.
 */
package app.payment2;

import kotlin.NoWhenBranchMatchedException;

import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import app.payment.PaymentStepHandler;
import concurrency.SingleSchedulers;
import scheduler.SchedulerProvider;
import single.Executor;
import single.SingleTransform;
import state.TaskRegistrar;
import wrappers.StateAccessor;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class SbpBindingViewModel extends androidx.lifecycle.ViewModel {
    /**
     * The purchase id given at construction. buildResult falls back to it when no product purchase
     * is known.
     */
    public final PurchaseId purchaseId;
    public final SbpBindingRepository bindingRepository;
    public final PaymentLogger logger;
    public final PayRouter router;
    public final PaymentLinkStore paymentLinkStore;
    public final TaskRegistrar stateHolder;
    public final StateAccessor stateListener;
    /**
     * Assigned at the end of the constructor and disposed in onCleared.
     */
    public final ForwardingSubscriber subscription;
    
    public SbpBindingViewModel(String cardBindPassword, PurchaseId purchaseId) {
        super();
        // AppModule.instance must already exist, or construction throws before any field is set.
        AppModule component = AppModule.instance;
        // Stays null unless the state becomes ErripPurchase.
        InvoiceId invoiceId = null;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.purchaseId = purchaseId;
        RepositoryHolder activePurchaseRepository = (RepositoryHolder)component.repositoryHolder.getValue();
        BankRepository bankRepository = (BankRepository)component.bankRepository.getValue();
        ProductPurchaseHolder productPurchaseRepository = (ProductPurchaseHolder)component.productPurchaseHolder.getValue();
        PaymentHolder interactor = (PaymentHolder)component.sbpBindingInteractor.getValue();
        this.bindingRepository = (SbpBindingRepository)component.sbpBindingRepository.getValue();
        PurchaseFlowRepository purchaseFlowRepository = (PurchaseFlowRepository)component.purchaseFlowRepository.getValue();
        this.router = (PayRouter)component.payRouter.getValue();
        // paymentLinkStore and logger must be assigned before the purchase checks below, since the
        // error logging and handleError use them during construction.
        this.paymentLinkStore = (PaymentLinkStore)component.paymentLinkStore.getValue();
        this.logger = (PaymentLogger)component.paymentLogger.getValue();
        ProductInfoProvider productInfoProvider = (ProductInfoProvider)component.productInfoProvider.getValue();
        PaymentOptionsProvider paymentOptionsProvider = (PaymentOptionsProvider)component.paymentOptionsProvider.getValue();
        // State starts as NoPurchase. It becomes ErripPurchase only when both the active purchase
        // and the product purchase exist.
        this.stateHolder = new TaskRegistrar(NoPurchase.INSTANCE);
        this.stateListener = new StateAccessor(22, this.stateHolder);
        // The active purchase is read once here, so later changes to the repository do not alter
        // this view model's state.
        ActivePurchase activePurchase = activePurchaseRepository.repository.dataSource.activePurchase;
        // If either purchase is missing, the error is logged and published while the state is
        // still NoPurchase. The result then carries only this purchaseId. Construction still goes
        // on and sends the request.
        if (activePurchase != null) {
            ProductPurchase2 productPurchase = productPurchaseRepository.productPurchase;
            if (productPurchase == null) {
                RuStorePaymentException.RuStorePayInvalidActivePurchase exception = JsonHelper.invalidActivePurchase("Product purchase is null", 2, this.logger);
                logging.LogUtils.logError(this.logger.logUtils, exception);
                handleError(exception);
            } else {
                // ErripPurchase combines the product purchase with the product info and the
                // current payment options value.
                this.stateHolder.update(new ErripPurchase(productPurchase, productInfoProvider.getProductInfo(), paymentOptionsProvider.store.state.value));
            }
        } else {
            RuStorePaymentException.RuStorePayInvalidActivePurchase exception = JsonHelper.invalidActivePurchase("Active purchase is null.", 2, this.logger);
            logging.LogUtils.logError(this.logger.logUtils, exception);
            handleError(exception);
        }
        // Only ErripPurchase has an invoice id. In the NoPurchase state no invoice is published.
        PaymentMarker2 state = (PaymentMarker2)this.stateHolder.current;
        if (!(state instanceof NoPurchase)) {
            if (!(state instanceof ErripPurchase)) {
                throw new NoWhenBranchMatchedException();
            }
            invoiceId = ((ErripPurchase)state).purchase.invoiceId;
        }
        // The interactor's mode is set to SbpBindingMode before the request chain is built.
        interactor.modeHolder.method = SbpBindingMode.instance;
        if (invoiceId != null) {
            // The fail event pairs this purchaseId with the invoice id taken from the
            // ErripPurchase state.
            PurchaseFailEvent event = new PurchaseFailEvent(purchaseId, invoiceId);
            interactor.invoiceStore.dataSource.subject.emit(event);
        }
        PaymentRepository paymentRepository = interactor.paymentRepository;
        PaymentNetworkDataSource dataSource = paymentRepository.networkDataSource;
        PaymentRequestFactory requestFactory = dataSource.requestFactory;
        // Only cardBindPassword, the SBP_BINDING type and purchaseId are supplied. The remaining
        // value arguments are null.
        Executor request = PaymentRequestFactory.buildRequest(requestFactory, null, null, null, cardBindPassword, null, "SBP_BINDING", purchaseId, 23);
        // Wraps the network client's createRequest as a function so SingleTransform can chain it
        // after the built request.
        PaymentMethodDispatcher createRequest = new PaymentMethodDispatcher(1, requestFactory.networkClient, PurchaseUseCase.class, "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0, 0, 3);
        // The maps read inside out: request, then createRequest, then getPaymentDto, then
        // mapToPaymentWithSbpBinding, and finally SbpPurchaseValidator on the mapped payment.
        SingleTransform bindPayment = SingleOperators.map(SingleOperators.map(SingleOperators.map(new SingleTransform(request, createRequest, 1),
                new PaymentMethodDispatcher(1, dataSource, PaymentNetworkDataSource.class, "getPaymentDto",
                "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                0, 0, 8)),
                new PaymentMethodDispatcher(1, paymentRepository.mapper, PaymentMapper.class, "mapToPaymentWithSbpBinding",
                "mapToPaymentWithSbpBinding(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$SbpBinding;",
                0, 0, 25)), new SbpPurchaseValidator(purchaseId, interactor));
        // Errors go to handleError and success goes to PaymentStepHandler. The subscriber is kept
        // so that onCleared() can dispose it.
        Executor scheduled = SingleSchedulers.subscribeOn(bindPayment, SchedulerProvider.getDefault());
        // handleError is wrapped as a function reference so the subscriber can call it with the
        // chain's error.
        ReferenceHandler onError = new ReferenceHandler(1, this, SbpBindingViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0, 22);
        PaymentStepHandler onSuccess = new PaymentStepHandler(25, this);
        ForwardingSubscriber subscriber = new ForwardingSubscriber(onError, onSuccess);
        // Subscribing inside the constructor means the request starts as soon as the view model is
        // created.
        scheduled.subscribe(subscriber);
        this.subscription = subscriber;
    }
    
    @Override
    public final void onCleared() {
        ForwardingSubscriber subscription = this.subscription;
        if (subscription != null) {
            // Disposing releases the subscriber once the view model is cleared.
            subscription.dispose();
        }
    }
    
    /**
     * With a null purchase, the id falls back to this.purchaseId and every other field except the
     * error is null. Otherwise all fields come from the purchase, with sandbox boxed as a Boolean.
     */
    public final FailedPurchaseResult buildResult(ProductPurchase2 productPurchase, Throwable error) {
        PurchaseId id = productPurchase != null ? productPurchase.purchaseId : this.purchaseId;
        InvoiceId invoiceId = productPurchase != null ? productPurchase.invoiceId : null;
        OrderId orderId = productPurchase != null ? productPurchase.orderId : null;
        Quantity quantity = productPurchase != null ? productPurchase.purchaseInfo.getQuantity() : null;
        ProductId productId = productPurchase != null ? productPurchase.productId : null;
        PurchaseType purchaseType = productPurchase != null ? productPurchase.purchaseType : null;
        ProductType productType = productPurchase != null ? productPurchase.productType : null;
        Boolean sandbox = productPurchase != null ? Boolean.valueOf(productPurchase.sandbox) : null;
        return new FailedPurchaseResult(orderId, id, productId, invoiceId, quantity, purchaseType, sandbox, productType, error);
    }
    
    /**
     * In the NoPurchase state the published result carries no purchase details. In the
     * ErripPurchase state it carries that purchase's details. Other states throw.
     */
    public final void handleError(Throwable error) {
        PaymentMarker2 state = (PaymentMarker2)stateHolder.current;
        FailedPurchaseResult result;
        if (state instanceof NoPurchase) {
            result = buildResult(null, error);
        } else {
            if (state instanceof LoadingPurchase) {
                throw null;
            }
            if (!(state instanceof ErripPurchase)) {
                throw new NoWhenBranchMatchedException();
            }
            result = buildResult(((ErripPurchase)state).purchase, error);
        }
        // The NoPurchase and ErripPurchase states each end with exactly one result sent.
        this.paymentLinkStore.results.send(result, false);
    }
}
