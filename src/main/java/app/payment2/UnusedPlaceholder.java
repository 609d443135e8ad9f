/*
 * Declares an empty final class that holds no state and defines no methods.
 */
package app.payment2;

public final class UnusedPlaceholder {
}
