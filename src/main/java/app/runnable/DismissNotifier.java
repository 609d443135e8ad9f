/*
 * A Runnable that sends one failed-purchase event to Dart for the purchase held in arg, ignoring
 * kind.
 */
package app.runnable;

import pigeon.purchase.PurchaseEventNotifier;
import plugin.PluginHolder;
import ru.rustore.sdk.pay.model.PurchaseId;

/** Kind 11: a purchase that ended in an error reaches Dart as a failed payment, with no invoice. */
public final class DismissNotifier implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public DismissNotifier(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // owner must be a PluginHolder and arg a PurchaseId, or the casts throw
        // ClassCastException. The null argument is the absent invoice.
        new PurchaseEventNotifier((PluginHolder) this.owner, (PurchaseId) this.arg, null, 3).run();
    }
}
