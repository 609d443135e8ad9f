/*
 * One shared instance with no members.
 */
package app.payment2;

/** Where a discount request's parameters come from; the request body holds them all. */
public final class ParametersProvider {
    public static final ParametersProvider INSTANCE = new ParametersProvider();
}
