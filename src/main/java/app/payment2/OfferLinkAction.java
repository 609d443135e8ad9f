/*
 * invoke reads the fragment's lazily created view model and calls openOfferUrl on it for every
 * kind. It returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The pay sheet's link actions, picked by kind: 5 opens the offer document (openOfferUrl). */
public final class OfferLinkAction extends Lambda implements Function0 {
    public final PaymentFragment fragment;
    public final int kind;

    public OfferLinkAction(PaymentFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((PurchaseCreationViewModel) this.fragment.viewModel.getValue()).openOfferUrl();
        return Unit.INSTANCE;
    }
}
