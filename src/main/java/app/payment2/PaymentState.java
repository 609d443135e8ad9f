/*
 * Tracks the chosen payment method. The fields are volatile so other threads see the latest value,
 * and Store.update emits on selectedMethodUpdates only for a real change to a non-null method.
 */
package app.payment2;

import subjects.PublishSubject;

/**
 * The payment method chosen on the product and subscription pay sheet. selectedMethod is the
 * current one and selectedMethodUpdates emits each change; store.update (PaymentExtrasHandler)
 * sets it and emits when it changed. selectedAction is the action PaymentExtrasHandler kept last
 * (it writes it just before store.update); the sheet's own selections do not change it.
 */
public final class PaymentState {
    public volatile PaymentAction selectedMethod;
    public volatile PaymentAction selectedAction;
    public final PublishSubject selectedMethodUpdates = new PublishSubject(0);
    public final Store store = new Store(this);

    /** Sets the chosen method for PaymentExtrasHandler and emits it when it changed. */
    public static final class Store {
        public final PaymentState owner;

        public Store(PaymentState owner) {
            this.owner = owner;
        }

        public final void update(Object method) {
            PaymentAction action = (PaymentAction) method;
            PaymentState owner = this.owner;
            // Compared with null-safe equals: updates A, A emit once, while A, null, A emit twice,
            // since null clears the method silently and the second A counts as a change.
            boolean changed = !kotlin.jvm.internal.Intrinsics.areEqual(owner.selectedMethod, action);
            owner.selectedMethod = action;
            if (changed && action != null) {
                owner.selectedMethodUpdates.emit(action);
            }
        }
    }
}
