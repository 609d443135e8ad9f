/*
 * A no-argument callback bound to one view model, whose kind chooses what invoke does.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The product and subscription pay sheet's callbacks without an argument, picked by kind: 1 is
 * whether the loyalty block is on (the feature flag), 0 runs before a payment starts.
 */
public final class ViewModelCallback extends Lambda implements Function0 {
    public final PurchaseCreationViewModel viewModel;
    public final int kind;

    public ViewModelCallback(PurchaseCreationViewModel viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            // The flag is read afresh at each call, so a flag change shows on the next call.
            return Boolean.valueOf(((FeatureFlagsProvider) this.viewModel.appModule.featureFlagsHolder.getValue()).getFlags().enabled);
        }
        // Any kind other than 1, not only 0, runs the payment hook and returns Unit.
        this.viewModel.onPaymentStarting();
        return Unit.INSTANCE;
    }
}
