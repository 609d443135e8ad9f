/*
 * Groups the purchase params builder, the subscription repository and the billing interactor as
 * final fields set once in the constructor, with no behavior added.
 */
package app.payment2.sf;

import app.payment2.BillingInteractor;
import app.payment2.PurchaseParamsBuilder;
import app.payment2.SubscriptionRepository;

/** Built by ServiceFactory case 21 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class PurchaseFlow {
    public final PurchaseParamsBuilder purchaseParamsBuilder;
    public final SubscriptionRepository subscriptionRepository;
    public final BillingInteractor billingInteractor;

    /**
     * No argument is null-checked; each is kept exactly as passed.
     */
    public PurchaseFlow(PurchaseParamsBuilder purchaseParamsBuilder, SubscriptionRepository subscriptionRepository, BillingInteractor billingInteractor) {
        this.purchaseParamsBuilder = purchaseParamsBuilder;
        this.subscriptionRepository = subscriptionRepository;
        this.billingInteractor = billingInteractor;
    }
}
