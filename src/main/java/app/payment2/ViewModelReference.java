/*
 * A bound function reference whose invoke calls a method on the stored receiver.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound no-argument view model method; caseIndex picks it. 0 is PaySheetViewModel.purchaseWithNewCard. */
public final class ViewModelReference extends FunctionReferenceImpl implements Function0 {
    public final int caseIndex;

    public ViewModelReference(int arity, Object receiver, Class ownerType, String name, String descriptor, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, ownerType, name, descriptor, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Every caseIndex takes this branch, so any index calls purchaseWithNewCard; a
            // receiver that is not a PaySheetViewModel throws ClassCastException.
            default:
                ((PaySheetViewModel) this.receiver).purchaseWithNewCard();
                return Unit.INSTANCE;
        }
    }
}
