package app.lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers fragments hand to createViewModelLazy, picked by kind. Kind 6 gives the view
 * model store of the owner its producer returns.
 */
public final class ProducerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object producer;

    public ProducerLambda(int kind, Object producer) {
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return ((ViewModelStoreOwner) ((Function0) this.producer).invoke()).getViewModelStore();
            default:
                throw new UnsupportedOperationException("ProducerLambda kind " + this.kind);
        }
    }
}
