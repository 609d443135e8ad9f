package app.collections;

/**
 * Declares no members. Its decompiled superclass, F3.a_2, was a holder of merged statics (the
 * pay SDK's map operator, now app.operators.SingleOperators), so it has none.
 */
public abstract class ListBase {
}
