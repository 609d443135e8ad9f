/*
 * Interface with no methods; it declares nothing for implementors.
 */
package app.payment2;

public interface Tag {
}
