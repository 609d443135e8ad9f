/*
 * Marker interface with no members. EmptyCallback supplies a shared implementation of it.
 */
package app.payment2;

public interface Callback2 {
}
