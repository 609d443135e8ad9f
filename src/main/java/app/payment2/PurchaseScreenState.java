package app.payment2;

/**
 * A state of the product and subscription pay sheet (PurchaseCreationViewModel.stateStore, drawn
 * by ScreenUpdateHandler): NoOpHandler while the purchase loads, then PurchaseLoadedState (an
 * application purchase), ProductLoadedState2 (a product) or SubscriptionLoadedState.
 */
public interface PurchaseScreenState {
}
