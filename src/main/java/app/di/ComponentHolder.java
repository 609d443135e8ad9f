/*
 * Bundles four lazily resolved holders, none of which is resolved until read. Only the first has a
 * typed getter.
 */
package app.di;

import kotlin.Lazy;

public final class ComponentHolder {
    public final Lazy lazyControllerHolder;
    public final Lazy lazySecondHolder;
    public final Lazy lazyThirdHolder;
    public final Lazy lazyFourthHolder;

    public ComponentHolder(Lazy lazyControllerHolder, Lazy lazySecondHolder, Lazy lazyThirdHolder, Lazy lazyFourthHolder) {
        this.lazyControllerHolder = lazyControllerHolder;
        this.lazySecondHolder = lazySecondHolder;
        this.lazyThirdHolder = lazyThirdHolder;
        this.lazyFourthHolder = lazyFourthHolder;
    }

    /**
     * Lazy.getValue resolves the value on the first call and returns that same instance
     * afterwards; the value must be a TertiaryControllerHolder.
     */
    public final TertiaryControllerHolder getControllerHolder() {
        return (TertiaryControllerHolder) this.lazyControllerHolder.getValue();
    }
}
