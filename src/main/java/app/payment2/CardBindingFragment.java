/*
 * Runs the saved-card payment screen. onViewCreated binds the views and subscribes to the view
 * model's state, then checks the binding id argument and the active purchase before building a
 * request chain that is observed on the main scheduler. Dependencies come from the view model's
 * appModule holders, each resolved through getValue. Outcomes reach CardBindingViewModel through a
 * ForwardingSubscriber, or through onError when a check fails.
 */
package app.payment2;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import app.flow.Source;
import core.Disposable;
import app.lambdas.ProducerLambda;
import app.operators.SingleOperators;
import app.payment.PaymentResultHandler;
import app.payment.PaymentTask;
import streams.StreamAdapters;
import scheduler.SchedulerProvider;
import single.SingleTransform;
import single.Executor;
import app.flow.ForwardingSubscriber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

/**
 * Starts a saved-card payment for the binding id in the arguments and shows CardBindingViewModel
 * state. WebView state is written in onSaveInstanceState, and the state subscription is cancelled
 * in onDestroyView.
 */
public final class CardBindingFragment extends Fragment {
   public String bindingId;
   public final Lazy viewModel;
   public ImageView iconView;
   public TextView titleView;
   public TextView subtitleView;
   public WebView webView;
   public TextView descriptionView;
   public View progressView;
   public ImageView logoView;
   public LinearLayout footerLayout;
   public TextView footerTitleView;
   public ImageView footerIconView;
   public Disposable collectJob;

   /**
    * Builds the CardBindingViewModel lazy from ProducerLambda 24 over this fragment, wrapped in
    * ProducerLambda 25, with null as the last argument. The view model is created on the first
    * getValue.
    */
   public CardBindingFragment() {
      super(2131493026);
      ProducerLambda ownerProducer = new ProducerLambda(24, this);
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardBindingViewModel.class), new ProducerLambda(25, ownerProducer), null);
   }

   /**
    * A bundle is always stored under "webViewState", even when no WebView is bound, for example
    * before onViewCreated; in that case the bundle stays empty.
    */
   @Override
   public final void onSaveInstanceState(final Bundle outState) {
      Bundle webViewState = new Bundle();
      WebView webView = this.webView;
      if (webView != null) {
         webView.saveState(webViewState);
      }

      outState.putBundle("webViewState", webViewState);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.iconView = (ImageView)view.findViewById(R.id.bindResultIconView);
      this.titleView = (TextView)view.findViewById(R.id.bindResultTitleTextView);
      this.subtitleView = (TextView)view.findViewById(R.id.bindResultSubtitleTextView);
      // findViewById returns null when the layout lacks an id, so webView and the other views may
      // be null. onSaveInstanceState checks webView for this.
      this.webView = (WebView)view.findViewById(R.id.bindWebView);
      this.progressView = view.findViewById(R.id.bindWebProgressBar);
      this.descriptionView = (TextView)view.findViewById(R.id.bindDescriptionTextView);
      this.logoView = (ImageView)view.findViewById(R.id.bindLogoImageView);
      LinearLayout footerLayout = (LinearLayout)view.findViewById(R.id.bindCancelLayout);
      this.footerLayout = footerLayout;
      this.footerTitleView = footerLayout != null ? (TextView)footerLayout.findViewById(R.id.bindSbpCancelTitleTextView) : null;
      View footer = this.footerLayout;
      this.footerIconView = footer != null ? (ImageView)footer.findViewById(R.id.bindSbpCancelIconView) : null;
      // The state subscription is made before the argument checks, so it exists even when no
      // payment starts. PaymentTask also receives savedInstanceState.
      this.collectJob = Source.subscribeWithDefaults(StreamAdapters.asStream(((CardBindingViewModel)this.viewModel.getValue()).state), null, new PaymentTask(this, 17, savedInstanceState), 3);
      // requireArguments throws IllegalStateException when the fragment has no arguments. A
      // missing "bindingIdKey" entry yields null and takes the error branch below.
      String bindingIdArg = this.requireArguments().getString("bindingIdKey");
      CardBindingViewModel viewModel = (CardBindingViewModel)this.viewModel.getValue();
      AppModule appModule = viewModel.appModule;
      // Starts a saved-card payment for the binding id passed in the arguments.
      if (bindingIdArg != null && !StringsKt.isBlank(bindingIdArg)) {
         // The active purchase is read from the repository holder's data source. When it is null,
         // the branch below reports an invalid active purchase error.
         ActivePurchase activePurchase = ((RepositoryHolder)appModule.repositoryHolder.getValue()).repository.dataSource.activePurchase;
         if (activePurchase != null) {
            ProductPurchase2 purchase = ((ProductPurchaseHolder)appModule.productPurchaseHolder.getValue()).productPurchase;
            // With an active purchase but no product purchase, the method returns without
            // reporting an error or changing purchase state.
            if (purchase == null) {
               return;
            }

            PurchaseId purchaseId = purchase.purchaseId;
            InvoiceId invoiceId = purchase.invoiceId;
            PurchaseProduct product = new PurchaseProduct(purchase);
            SavedCardPaymentInteractor paymentInteractor = (SavedCardPaymentInteractor)appModule.savedCardInteractorProvider.getValue();
            // The in-progress state and the event are set right away, before the request is built
            // or subscribed, so they happen even if the request later fails.
            paymentInteractor.activePurchaseStateRepository.state = PurchaseInProgress.INSTANCE;
            PurchaseFailEvent event = new PurchaseFailEvent(purchaseId, invoiceId);
            paymentInteractor.purchaseEventRepository.dataSource.subject.emit(event);
            PaymentRepository payRepo = paymentInteractor.paymentRepository;
            Url successUrl = new Url("https://api-m.store.example/payment/redirect/success");
            Url failUrl = new Url("https://api-m.store.example/payment/redirect/fail");
            SdkTheme theme = paymentInteractor.sdkThemeRepository.getTheme();
            PaymentNetworkDataSource networkDataSource = payRepo.networkDataSource;
            PaymentRequestFactory requestFactory = networkDataSource.requestFactory;
            // The request carries the binding id, the "CARD_BINDING" type, the purchase id, the
            // current theme and the two redirect URLs.
            Executor request = PaymentRequestFactory.buildRequest(requestFactory, null, successUrl, failUrl, bindingIdArg, theme, "CARD_BINDING", purchaseId, 1);
            ReferenceHandler createRequestRef = new ReferenceHandler(1, requestFactory.networkClient, PurchaseUseCase.class, "createRequest",
                  "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                  0, 0, 21);
            // Each step feeds the next: createRequest on the network client, then getPaymentDto,
            // then mapToPaymentWithSavedCard, then SavedCardPurchaseValidator with the expected
            // purchase id. observeOn with SchedulerProvider.main() moves delivery to the main
            // scheduler, so the view model is called there.
            Executor payment = StreamAdapters.observeOn(SingleOperators.map(SingleOperators.map(SingleOperators.map(new SingleTransform(request, createRequestRef, 1),
                  new ReferenceHandler(1, networkDataSource, PaymentNetworkDataSource.class, "getPaymentDto",
                  "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                  0, 0, 23)),
                  new PaymentMethodDispatcher(1, payRepo.mapper, PaymentMapper.class, "mapToPaymentWithSavedCard",
                  "mapToPaymentWithSavedCard(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$SavedCard;",
                  0, 0, 14)), new SavedCardPurchaseValidator(purchaseId, paymentInteractor)), SchedulerProvider.main());
            CardBindingCallback callback = new CardBindingCallback(viewModel);
            PaymentResultHandler resultHandler = new PaymentResultHandler(viewModel, purchaseId, product, 4);
            // ForwardingSubscriber receives both handlers, and each of them is built around the
            // same view model.
            ForwardingSubscriber observer = new ForwardingSubscriber(callback, resultHandler);
            payment.subscribe(observer);
            // The observer is kept in the view model's subscriptions, not in collectJob, so
            // onDestroyView does not cancel a payment in flight.
            viewModel.subscriptions.add(observer);
            return;
         }

         // This is reached only when activePurchase is null, so the invalid active purchase error
         // is always reported here.
         if (activePurchase == null) {
            viewModel.onError(new RuStorePaymentException.RuStorePayInvalidActivePurchase(null, null, 3, null));
         }
         return;
      } else {
         // A null or blank id, such as "" or "   ", reports InvalidCardBindingIdException and
         // starts no payment.
         viewModel.onError(new RuStorePaymentException.InvalidCardBindingIdException());
      }
   }

   /**
    * Disposes the state subscription made in onViewCreated. The null check covers a view that was
    * never created.
    */
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      Disposable job = this.collectJob;
      if (job != null) {
         job.dispose();
      }
   }
}
