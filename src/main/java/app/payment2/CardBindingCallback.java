/*
 * Kotlin one-argument function that forwards an error to CardBindingViewModel.onError, which moves
 * the screen to Failed.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The saved card payment failed to be created: the view model shows the error. */
public final class CardBindingCallback extends Lambda implements Function1 {
    public final CardBindingViewModel viewModel;

    public CardBindingCallback(CardBindingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast makes a non-Throwable argument fail with ClassCastException, and the check
        // makes a null fail before onError runs.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "p0");
        this.viewModel.onError(error);
        return Unit.INSTANCE;
    }
}
