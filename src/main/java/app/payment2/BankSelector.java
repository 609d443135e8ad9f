/*
 * Loads the bank apps when created, then lets the picker open one for a payment and turns failures
 * into a failed purchase result. The constructor subscribes to the use case's bank app stream on
 * the main scheduler with two SelectorCallback instances, of kinds 1 and 0. It keeps that
 * subscription so onCleared can dispose of it. currentInvoiceId and handleError both read the
 * shared started purchase and use it only when its purchaseId matches this picker's. Failures go
 * out on the payment link store's results channel.
 */
package app.payment2;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.flow.ForwardingSubscriber;
import core.Disposable;
import kotlin.jvm.internal.Intrinsics;
import logging.LogUtils;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * View model of the SBP bank picker (PaySheetViewHolder2). buttonState starts PRIMARY while the
 * bank apps load, then holds them (BankAppsContent); picking one (ReferenceHandler case 28,
 * selectBank) sets SECONDARY and pays through SBP in that bank's app (PaymentTask label 22 opens
 * it). Errors end the picker with a FailedPurchaseResult.
 */
public final class BankSelector extends ViewModel {
    public final AppModule dependencies;
    public final PurchaseId purchaseId;
    public final TaskRegistrar buttonState;
    public final SbpPaymentFlow sbpFlow;
    public final ArrayList subscriptions;

    public BankSelector(PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // AppModule.require supplies the dependencies, and later methods read them through
        // dependencies instead of copying each one here.
        AppModule appModule = AppModule.require();
        this.dependencies = appModule;
        this.purchaseId = purchaseId;
        this.buttonState = new TaskRegistrar(Variants.PRIMARY);
        this.sbpFlow = (SbpPaymentFlow) appModule.sbpPaymentFlow.getValue();
        this.subscriptions = new ArrayList();
        DataSourceUseCase useCase = (DataSourceUseCase) appModule.dataSourceUseCase.getValue();
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new SelectorCallback(this, 1), new SelectorCallback(this, 0));
        // Results are observed on the main scheduler, so both callbacks run on the main thread.
        StreamAdapters.observeOn(useCase.getBankApps(), SchedulerProvider.main()).subscribe(subscriber);
        // The subscription is kept so onCleared can dispose of it; otherwise the stream would
        // outlive the picker.
        this.subscriptions.add(subscriber);
    }

    /** The invoice of the open purchase, when it is this picker's purchase; null before it has one. */
    public final InvoiceId currentInvoiceId() {
        StartedPurchase started = ((RepositoryHolder) this.dependencies.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        // A started purchase with a different purchaseId belongs to another flow, so it is treated
        // the same as none.
        if (started == null || !started.purchaseId.equals(this.purchaseId)) {
            return null;
        }
        return started.invoiceId;
    }

    /**
     * Opens bankApp on payment's link, its scheme replaced by the bank's schema, then shows the
     * purchase's status, which the sheet keeps checking until the user is back.
     */
    public final void openBankApp(BankApp bankApp, SbpPayment payment) {
        Intrinsics.checkNotNullParameter(bankApp, "bankApp");
        Intrinsics.checkNotNullParameter(payment, "payment");
        String link = payment.deeplink.getValue();
        int schemeEnd = link.indexOf("://");
        Uri uri = Uri.parse(bankApp.schema.value + "://" + (schemeEnd >= 0 ? link.substring(schemeEnd + 3) : link));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so with
        // this flag the launch works whichever context dependencies holds.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.dependencies.context.startActivity(intent);
        } catch (RuntimeException noBankApp) {
            handleError(noBankApp);
            return;
        }
        ((PaymentNavigatorHolder) this.dependencies.navigatorHolder.getValue()).navigator.showPurchaseStatus(payment.purchaseId);
    }

    /** Logs error and ends the picker with it (the result screen shows it). */
    public final void handleError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        LogUtils.logError(((PaymentLogger) this.dependencies.paymentLogger.getValue()).logUtils, error);
        StartedPurchase started = ((RepositoryHolder) this.dependencies.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        FailedPurchaseResult result;
        if (started != null && started.purchaseId.equals(this.purchaseId)) {
            // A matching started purchase fills in every field of the result; sandbox is boxed
            // into a Boolean for the result.
            result = new FailedPurchaseResult(started.orderId, started.purchaseId, started.productId, started.invoiceId, started.quantity, started.purchaseType, Boolean.valueOf(started.sandbox), started.productType, error);
        } else {
            // Without a matching purchase only purchaseId and the error are known, and every other
            // field stays null.
            result = new FailedPurchaseResult(null, this.purchaseId, null, null, null, null, null, null, error);
        }
        ((PaymentLinkStore) this.dependencies.paymentLinkStore.getValue()).results.send(result, false);
    }

    @Override
    public final void onCleared() {
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        // Clearing the list means a repeated onCleared disposes of nothing twice.
        this.subscriptions.clear();
    }
}
