package app.di;

import kotlin.Lazy;

/**
 * The slot order is fixed by ServiceFactory case 1: ids 5, 6, 7 and 8 fill the first to fourth
 * slots.
 */
public final class ComponentHolder {
    public final Lazy lazyControllerHolder;
    public final Lazy lazySecondHolder;
    public final Lazy lazyThirdHolder;
    public final Lazy lazyFourthHolder;

    public ComponentHolder(Lazy synchronizedLazy, Lazy synchronizedLazy2, Lazy synchronizedLazy3, Lazy synchronizedLazy4) {
        this.lazyControllerHolder = synchronizedLazy;
        this.lazySecondHolder = synchronizedLazy2;
        this.lazyThirdHolder = synchronizedLazy3;
        this.lazyFourthHolder = synchronizedLazy4;
    }

    /**
     * Casts the first slot, so a wrapper from a factory other than id 5 there fails with
     * ClassCastException.
     */
    public final TertiaryControllerHolder getControllerHolder() {
        return (TertiaryControllerHolder) this.lazyControllerHolder.getValue();
    }
}
