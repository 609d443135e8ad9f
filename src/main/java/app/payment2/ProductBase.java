/*
 * Abstract ProductItem with no members of its own; subclasses supply everything.
 */
package app.payment2;

public abstract class ProductBase implements ProductItem {

}
