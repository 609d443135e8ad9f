/*
 * A one-argument callback bound to one view model; kind picks which of its handlers gets the
 * value, so one class serves every stream subscription of the sheet.
 */
package app.payment2;

import core.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The product and subscription pay sheet's consumers, picked by kind: 3 keeps a payment's
 * subscription so clearing the view model ends it, 10 takes a purchase event, 11 its stream's
 * error, 12 a pay sheet event (ConsentChanged), 13 a method chosen elsewhere.
 */
public final class ViewModelConsumer extends Lambda implements Function1 {
    public final PurchaseCreationViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(PurchaseCreationViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Lets Java-style consumer callers pass values; it forwards to invoke and drops the Unit.
     */
    public final void accept(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        PurchaseCreationViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 3:
                // Values that are not Disposable are ignored, so nothing else enters disposables.
                if (value instanceof Disposable) {
                    viewModel.disposables.add(value);
                }
                break;
            case 10:
                viewModel.onPurchaseEvent(value);
                break;
            case 11:
                // A value that is not a Throwable is dropped without notice.
                if (value instanceof Throwable) {
                    viewModel.onPurchaseEventError((Throwable) value);
                }
                break;
            case 12:
                viewModel.onSheetEvent(value);
                break;
            case 13:
                viewModel.onMethodChosenElsewhere(value);
                break;
            // Unknown kinds do nothing, and every path returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
