/*
 * Interface with no methods; Provider implements it as a singleton.
 */
package app.payment2;

public interface Callback {
}
