/*
 * Builds the request chain for paying with a new card. createPayment first marks the active
 * purchase as in progress and, when an invoice id exists, emits a PurchaseFailEvent. It then
 * assembles a network request and maps its result through the repository's data source and mapper
 * to a NewCard payment, which NewCardPurchaseValidator checks. The returned chain is not
 * subscribed and has no scheduler set here. The validator holds this interactor to reach its
 * logger.
 */
package app.payment2;

import app.operators.SingleOperators;
import single.Executor;
import single.SingleTransform;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

public final class NewCardPaymentInteractor {
   public final PaymentRepository paymentRepository;
   public final SuccessUrlRepository successUrlRepository;
   public final FailureUrlRepository failureUrlRepository;
   public final SdkThemeRepository sdkThemeRepository;
   public final ActivePurchaseStateRepository activePurchaseStateRepository;
   public final PurchaseEventRepository purchaseEventRepository;
   public final PaymentLogger logger;

   /**
    * Each of the seven dependencies is null-checked before any field is set.
    */
   public NewCardPaymentInteractor(final ActivePurchaseStateRepository activePurchaseStateRepository, final FailureUrlRepository failureUrlRepository, final PaymentLogger logger, final PaymentRepository paymentRepository, final PurchaseEventRepository purchaseEventRepository, final SdkThemeRepository sdkThemeRepository, final SuccessUrlRepository successUrlRepository) {
      Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
      Intrinsics.checkNotNullParameter(successUrlRepository, "successUrlRepository");
      Intrinsics.checkNotNullParameter(failureUrlRepository, "failureUrlRepository");
      Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
      Intrinsics.checkNotNullParameter(activePurchaseStateRepository, "activePurchaseStateRepository");
      Intrinsics.checkNotNullParameter(purchaseEventRepository, "purchaseEventRepository");
      Intrinsics.checkNotNullParameter(logger, "logger");
      super();
      this.paymentRepository = paymentRepository;
      this.successUrlRepository = successUrlRepository;
      this.failureUrlRepository = failureUrlRepository;
      this.sdkThemeRepository = sdkThemeRepository;
      this.activePurchaseStateRepository = activePurchaseStateRepository;
      this.purchaseEventRepository = purchaseEventRepository;
      this.logger = logger;
   }

   public final SingleTransform createPayment(final PurchaseId purchaseId, final InvoiceId invoiceId) {
      Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
      // These side effects run when createPayment is called, not when the returned chain is
      // subscribed. A chain that is never run still leaves the state in progress.
      this.activePurchaseStateRepository.state = PurchaseInProgress.INSTANCE;
      // A null invoiceId skips the event, whereas the saved-card flow in CardBindingFragment
      // always emits it.
      if (invoiceId != null) {
         PurchaseFailEvent event = new PurchaseFailEvent(purchaseId, invoiceId);
         this.purchaseEventRepository.dataSource.subject.emit(event);
      }

      Url successUrl = new Url("https://api-m.store.example/payment/redirect/success");
      Url failUrl = new Url("https://api-m.store.example/payment/redirect/fail");
      SdkTheme theme = this.sdkThemeRepository.getTheme();
      PaymentRepository repository = this.paymentRepository;
      PaymentNetworkDataSource networkDataSource = repository.networkDataSource;
      PaymentRequestFactory requestFactory = networkDataSource.requestFactory;
      // The request uses the "CARD" type with no binding id, plus the two redirect URLs, the
      // current theme and the purchase id.
      Executor request = PaymentRequestFactory.buildRequest(requestFactory, null, successUrl, failUrl, null, theme, "CARD", purchaseId, 9);
      ReferenceHandler createRequestRef = new ReferenceHandler(1, requestFactory.networkClient, PurchaseUseCase.class, "createRequest",
            "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
            0, 0, 18);
      // The steps run in this order: createRequest on the network client, getPaymentDto,
      // mapToPaymentWithNewCard, then the validator, which throws when the payment's purchase id
      // differs from purchaseId.
      return SingleOperators.map(SingleOperators.map(SingleOperators.map(new SingleTransform(request, createRequestRef, 1),
            new ReferenceHandler(1, networkDataSource, PaymentNetworkDataSource.class, "getPaymentDto",
            "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
            0, 0, 20)),
            new PaymentMethodDispatcher(1, repository.mapper, PaymentMapper.class, "mapToPaymentWithNewCard",
            "mapToPaymentWithNewCard(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$NewCard;",
            0, 0, 11)), new NewCardPurchaseValidator(purchaseId, this));
   }
}
