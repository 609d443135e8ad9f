/*
 * Keeps the payment screen's current state in a TaskRegistrar and replaces it through publish.
 * publish rejects a null option before it updates the state.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import state.TaskRegistrar;

/**
 * The state a web payment leaves the pay sheet's payment screen in (PurchaseFlow's
 * paymentStatusRepository): DefaultSingleton until a payment page opens, then DefaultSingleton for
 * the mobile phone form or PendingSingleton for the card form.
 */
public final class PaymentStatusRepository {
    /**
     * Seeded with the shared DefaultSingleton instance, so there is a state before the first
     * publish.
     */
    public final TaskRegistrar state = new TaskRegistrar(DefaultSingleton.instance);

    public final void publish(Variant option) {
        Intrinsics.checkNotNullParameter(option, "option");
        this.state.update(option);
    }
}
