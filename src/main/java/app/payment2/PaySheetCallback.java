/*
 * Routes the sheet view model's asynchronous results to the matching PaySheetViewModel method, one
 * instance per kind. One class thus serves as the load success and error handlers, the launcher's
 * retry hook and its subscription sink.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import core.Disposable;

/**
 * The payment methods sheet's callbacks, picked by kind: 0 shows a load error, 1 shows the loaded
 * PaymentExtras, 2 is the launcher's retry hook (it reloads nothing), 3 keeps a launch's
 * subscription so onCleared can cancel it, any other kind reports a launch error.
 */
public final class PaySheetCallback extends Lambda implements Function0, Function1 {
    public final PaySheetViewModel viewModel;
    public final int kind;

    public PaySheetCallback(PaySheetViewModel viewModel, int kind) {
        // Arity 1 matches the one-argument invoke that does the work.
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * The no-argument form, used where a Function0 is wanted, does nothing for every kind.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                this.viewModel.state.update(new ErrorState(error));
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentExtras extras = (PaymentExtras) value;
                Intrinsics.checkNotNullParameter(extras, "extras");
                this.viewModel.showMethods(extras);
                return Unit.INSTANCE;
            }
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The Disposable joins the view model's subscriptions, so onCleared disposes it
                // together with the load subscribers.
                this.viewModel.subscriptions.add((Disposable) value);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here; the launch error ends the whole sheet through
            // fail.
            default: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                this.viewModel.fail(error);
                return Unit.INSTANCE;
            }
        }
    }
}
