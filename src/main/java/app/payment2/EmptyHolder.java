/*
 * Class with no members; its instances carry no state.
 */
package app.payment2;

public final class EmptyHolder {

}
