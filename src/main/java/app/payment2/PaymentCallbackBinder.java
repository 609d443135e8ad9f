/*
 * The binder-host chain is built eagerly and never replaced; only callback changes, and volatile
 * makes a newly set callback visible to other threads.
 */
package app.payment2;

/**
 * Where PaymentStepHandler label 1 finds the callback to tell about a success: binder.host.callback
 * (null while nobody waits).
 */
public final class PaymentCallbackBinder {
    public final Binding binder = new Binding();

    public static final class Binding {
        public final Host host = new Host();
    }

    public static final class Host {
        public volatile app.callback.PaymentCallback callback;
    }
}
