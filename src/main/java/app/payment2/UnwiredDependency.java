package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Fills a lazy slot that no factory in the files builds; reading the slot throws. */
public final class UnwiredDependency extends Lambda implements Function0 {
    public final String name;

    public UnwiredDependency(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No factory in the files builds " + this.name);
    }
}
