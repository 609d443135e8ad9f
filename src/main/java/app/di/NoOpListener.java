package app.di;

/**
 * Implements r3.a_2 without declaring any members of its own.
 */
public final class NoOpListener implements r3.a_2 {
}
