/*
 * Empty final class with no fields or methods, so its instances carry no data.
 */
package app.payment2;

public final class EmptyStub {
}
