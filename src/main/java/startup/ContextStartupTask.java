package startup;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * DependencyFactory2 case 14 wraps one (kind 4) in a lazy that nothing reads, so it never runs.
 */
public final class ContextStartupTask extends Lambda implements Function0 {
    public final Context context;
    public final int kind;

    public ContextStartupTask(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("The body of startup task " + this.kind + " is not in the files");
    }
}
