package app.payment2;

/**
 * DiscountOption without data, shared through INSTANCE.
 */
public final class DefaultSelector implements BonusState {
    public static final DefaultSelector INSTANCE;

    static {
        DefaultSelector defaultSelector = new DefaultSelector();
        INSTANCE = defaultSelector;
    }
}
