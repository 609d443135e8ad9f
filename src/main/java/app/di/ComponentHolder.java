package app.di;

/**
 * The slot order is fixed by ServiceFactory case 1: ids 5, 6, 7 and 8 fill the first to fourth
 * slots.
 */
public final class ComponentHolder {
    public final s2.h_2 lazyControllerHolder;
    public final s2.h_2 lazySecondHolder;
    public final s2.h_2 lazyThirdHolder;
    public final s2.h_2 lazyFourthHolder;

    public ComponentHolder(s2.h_2 synchronizedLazy, s2.h_2 synchronizedLazy2, s2.h_2 synchronizedLazy3, s2.h_2 synchronizedLazy4) {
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
