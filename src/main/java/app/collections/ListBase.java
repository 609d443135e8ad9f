package app.collections;

/**
 * Declares no members of its own; everything comes from F3.a_2.
 */
public abstract class ListBase extends F3.a_2 {
}
