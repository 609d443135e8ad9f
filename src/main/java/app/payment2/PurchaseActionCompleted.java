/*
 * A one-argument function for the end of a call chain.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;

/** The last step of confirm and cancel: the purchase's action went through; gives Unit. */
public final class PurchaseActionCompleted extends Lambda implements Function1 {
    public final PurchaseId purchaseId;
    public final PurchaseActionInteractor interactor;

    public PurchaseActionCompleted(PurchaseId purchaseId, PurchaseActionInteractor interactor) {
        super(1);
        this.purchaseId = purchaseId;
        this.interactor = interactor;
    }

    /**
     * The input is ignored and Unit.INSTANCE is always returned, so the chain's result becomes
     * Unit whatever the answer held.
     */
    @Override
    public final Object invoke(Object unit) {
        return Unit.INSTANCE;
    }
}
