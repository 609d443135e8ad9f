/*
 * Holds a mutable WhiteLabelConfig reference, null until some code assigns it.
 */
package app.payment2;

public final class ConfigHolder2 {
    public WhiteLabelConfig config;
}
