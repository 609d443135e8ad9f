package app.payment2;

import subjects.PublishSubject;

/**
 * The payment method chosen on the product and subscription pay sheet. selectedMethod is the
 * current one and selectedMethodUpdates emits each change; store.update (PaymentExtrasHandler)
 * sets both and selectedAction, the same method under the name that handler writes.
 */
public final class PaymentState {
    public volatile PaymentAction selectedMethod;
    public volatile PaymentAction selectedAction;
    public final PublishSubject selectedMethodUpdates = new PublishSubject(0);
    public final Store store = new Store(this);

    /** The setter of PaymentState under the name PaymentExtrasHandler calls. */
    public static final class Store {
        public final PaymentState owner;

        public Store(PaymentState owner) {
            this.owner = owner;
        }

        public final void update(Object method) {
            PaymentAction action = (PaymentAction) method;
            PaymentState owner = this.owner;
            boolean changed = !kotlin.jvm.internal.Intrinsics.areEqual(owner.selectedMethod, action);
            owner.selectedMethod = action;
            owner.selectedAction = action;
            if (changed && action != null) {
                owner.selectedMethodUpdates.emit(action);
            }
        }
    }
}
