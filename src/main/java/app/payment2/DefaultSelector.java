package app.payment2;

/**
 * BonusState without data, shared through INSTANCE.
 */
public final class DefaultSelector implements BonusState {
    public static final DefaultSelector INSTANCE;

    static {
        DefaultSelector defaultSelector = new DefaultSelector();
        INSTANCE = defaultSelector;
    }
}
