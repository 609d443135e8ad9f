/*
 * Feeds the bonus switch's results back into PurchaseCreationViewModel, with one callback for each
 * kind, and always returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The bonus switch's callbacks, picked by kind: 4 takes the pay sheet's new state, 5 an error to
 * show (a PaymentError), 6 the discount the backend answered (a PaymentBonus; null when the switch
 * changed without a request).
 */
public final class PurchaseViewModelCallback extends Lambda implements Function1 {
    public final PurchaseCreationViewModel viewModel;
    public final int kind;

    public PurchaseViewModelCallback(PurchaseCreationViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 4 and 5 ignore a value of any other type. Every kind except 4 and 5, not just 6,
        // lands in the default branch.
        switch (this.kind) {
            case 4:
                if (value instanceof PurchaseScreenState) {
                    this.viewModel.stateStore.update(value);
                }
                break;
            case 5:
                if (value instanceof PaymentError) {
                    this.viewModel.showDiscountError((PaymentError) value);
                }
                break;
            default:
                // A value that is not a PaymentBonus, including null, is passed on as null, so
                // onDiscountApplied receives null when there is no discount.
                this.viewModel.onDiscountApplied(value instanceof PaymentBonus ? (PaymentBonus) value : null);
                break;
        }
        return Unit.INSTANCE;
    }
}
