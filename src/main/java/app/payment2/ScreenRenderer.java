/*
 * A single Function1 class that serves three observers. owner must be the fragment type its kind
 * expects, or invoke fails with ClassCastException. Every branch returns Unit, except the
 * delegated product step, which returns whatever PaymentStepHandler label 15 returns.
 */
package app.payment2;

import app.payment.PaymentStepHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What the purchase screens observe, picked by kind: 0 hands a state of the info screen's view
 * model to PurchaseInfoFragment, 1 an ERIP screen event to PurchaseDetailsFragment, 2 a state of
 * the result screen's product part to ProductViewHolder.
 */
public final class ScreenRenderer extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public ScreenRenderer(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 1, and any kind that is not listed, falls to default, so a wrong kind is handled as
        // an ERIP event.
        switch (this.kind) {
            case 0:
                ((PurchaseInfoFragment) this.owner).render(value);
                return Unit.INSTANCE;
            case 2:
                // The result screen's product part: a failed load hides it, the rest is label 15's.
                if (value instanceof ProductLoadingState) {
                    // A loading state that has not failed is ignored: nothing is shown or hidden
                    // until a later state arrives.
                    if (((ProductLoadingState) value).failed) {
                        ((ProductViewHolder) this.owner).showNoProduct();
                    }
                    return Unit.INSTANCE;
                }
                return new PaymentStepHandler(15, this.owner).invoke(value);
            default:
                ((PurchaseDetailsFragment) this.owner).onEvent(value);
                return Unit.INSTANCE;
        }
    }
}
