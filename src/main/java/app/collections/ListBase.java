/*
 * Empty abstract base class with no members; Iterables extends it.
 */
package app.collections;

public abstract class ListBase {
}
