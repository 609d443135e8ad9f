package app.payment2;

/**
 * Marker interface; Variants supplies its PRIMARY and SECONDARY constants.
 */
public interface Variant extends Option {
}
