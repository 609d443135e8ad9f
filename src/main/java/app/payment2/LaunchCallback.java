/*
 * Turns the result of creating a payment into the next step of the launcher's flow, picked by
 * kind. Kind 0 treats the value as the creation error and passes it to the launcher's fail. The
 * other kinds build a PurchaseResultHandler from the container's purchase flow and the purchase,
 * invoice and product type captured here, and hand it the value.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The end of a payment the launcher started, picked by kind: 0 the payment could not be created
 * (the sheet ends with the error), 1 the mobile payment was created, 2 the new card payment was
 * created (both go on to the purchase flow's result handler, which opens the payment page).
 */
public final class LaunchCallback extends Lambda implements Function1 {
    public final PaymentLauncher launcher;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final ProductType productType;
    public final int kind;

    public LaunchCallback(PaymentLauncher launcher, PurchaseId purchaseId, InvoiceId invoiceId, ProductType productType, int kind) {
        super(1);
        this.launcher = launcher;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // A null or non-Throwable value fails here, in the cast or the null check, before
                // fail runs.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                this.launcher.fail(error);
                return Unit.INSTANCE;
            }
            case 1:
                // purchaseFlow is read on each call; the handler's last argument is 0 here and 1
                // in the default branch.
                return new PurchaseResultHandler(this.launcher.appModule.purchaseFlow.getValue(), this.productType, this.invoiceId, this.purchaseId, 0).invoke(value);
            // Any kind other than 0 and 1 takes this branch, not only 2.
            default:
                return new PurchaseResultHandler(this.launcher.appModule.purchaseFlow.getValue(), this.productType, this.invoiceId, this.purchaseId, 1).invoke(value);
        }
    }
}
