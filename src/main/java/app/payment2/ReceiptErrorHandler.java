/*
 * One-argument Kotlin function tied to a ReceiptViewModel and the user's email, with an int kind
 * that picks its behaviour. Kind 0 takes a Throwable, sends a PaySheetGetReceiptSendError
 * analytics event and posts an EmailError that carries the email. Any other kind takes Unit and
 * replaces the current screen with a StateHolder2 fragment, giving it the email as its emailValue
 * argument.
 */
package app.payment2;

import java.util.Map;
import java.util.Objects;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.collections.builders.MapBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.common.StringUtils;
import app.payment.PaymentTask;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class ReceiptErrorHandler extends Lambda implements Function1 {

    public final int kind;
    public final ReceiptViewModel viewModel;
    public final AppUserEmail email;

    public ReceiptErrorHandler(ReceiptViewModel purchase, AppUserEmail email, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = purchase;
        this.email = email;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "throwable");
                ReceiptViewModel purchase = this.viewModel;
                ProductPurchase2 productPurchase = purchase.purchaseInteractor.repository.state.purchase;
                AnalyticsTracker analyticsTracker = purchase.analyticsTracker;
                ProductType productType = productPurchase != null ? productPurchase.productType : null;
                // paymentType stays 0 when no purchase or product type is stored. The 0 keeps the
                // rustore_payment key out of the event.
                int paymentType = productType != null ? ProductTypeMapper.map(productType) : 0;
                InvoiceId invoiceId = productPurchase != null ? productPurchase.invoiceId : null;
                PurchaseId purchaseId = purchase.purchaseId;
                String errorType = ProductTypeMapper.errorTypeOf(error);
                String message = error.getMessage();
                Objects.requireNonNull(analyticsTracker);
                Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
                Intrinsics.checkNotNullParameter(errorType, "errorType");
                // The parameters start from the general analytics set, so any key put afterwards
                // replaces a general one of the same name.
                MapBuilder params = new MapBuilder();
                params.putAll(analyticsTracker.generalAnalyticsParametersFactory.provide());
                params.put("error_type", errorType);
                if (paymentType != 0) {
                    params.put("rustore_payment", app.text.StringUtils.toLabel(paymentType));
                }
                // invoiceId is added only when both the purchase and its invoice value exist.
                // purchaseId is always added.
                String value = invoiceId != null ? invoiceId.getValue() : null;
                if (value != null) {
                    params.put("invoiceId", value);
                }
                params.put("purchaseId", purchaseId.getValue());
                // A throwable without a message is reported with an empty error_message, so the
                // key is still present.
                if (message == null) {
                    message = "";
                }
                params.put("error_message", message);
                Map builtParams = params.build();
                analyticsTracker.analyticsSender.sendEvent("PaySheetGetReceiptSendError", builtParams);
                // The EmailError is posted after the event is sent, with the same email this
                // handler was built with.
                purchase.events.post(new EmailError(this.email));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                PaymentNavigator paymentNavigator = this.viewModel.router.navigator;
                Objects.requireNonNull(paymentNavigator);
                String emailValue = this.email.getValue();
                Intrinsics.checkNotNullParameter(emailValue, "emailValue");
                Fragment fragment = new StateHolder2();
                // The email travels as a fragment argument bundle, so the new screen can read it
                // back after recreation.
                fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("emailValue", emailValue)}));
                paymentNavigator.replaceScreen(fragment, new PaymentTask(paymentNavigator, 13, fragment));
                return Unit.INSTANCE;
        }
    }
}
