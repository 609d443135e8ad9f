package app.payment2;

import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.SdkTheme;
import tasks.TaskRegistrar;

/**
 * Opens the pay sheet for a purchase; the pay sheet settles task with the purchase result. The
 * container's purchaseSheetStarter holds the pay sheet's implementation.
 */
public interface PurchaseSheetStarter {
    void start(ProductPurchaseParams params, PurchaseFlowType flow, SdkTheme theme, Object listener, TaskRegistrar task);
}
