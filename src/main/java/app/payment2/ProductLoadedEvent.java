/*
 * An immutable state carrying the loaded purchase, its optional offer, three display flags and the
 * next state; only purchase is required.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result's purchase was loaded with its offer: enabled shows the selection mark (and the
 * subscription part when there is an offer), hidden hides the content, visible the ribbon, and
 * showState is the state the screen takes next.
 */
public final class ProductLoadedEvent implements ProductsState {
    public final ProductPurchase2 purchase;
    public final PurchaseOffer offer;
    public final boolean enabled;
    public final boolean hidden;
    public final boolean visible;
    /**
     * Typed as Object, so any next state fits and readers must cast it.
     */
    public final Object showState;

    public ProductLoadedEvent(ProductPurchase2 purchase, PurchaseOffer offer, boolean enabled, boolean hidden, boolean visible, Object showState) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.purchase = purchase;
        this.offer = offer;
        this.enabled = enabled;
        this.hidden = hidden;
        this.visible = visible;
        this.showState = showState;
    }
}
