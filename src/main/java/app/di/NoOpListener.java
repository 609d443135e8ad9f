package app.di;

/**
 * Implements Listener without declaring any members of its own.
 */
public final class NoOpListener implements Listener {
}
