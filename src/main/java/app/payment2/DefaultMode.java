/*
 * Holds one shared DefaultMode instance that callers reuse as a Mode.
 */
package app.payment2;

public final class DefaultMode implements Mode {
    public static final DefaultMode instance = new DefaultMode();
}
