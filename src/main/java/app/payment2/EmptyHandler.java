/*
 * A ModuleMarker with no fields or behavior, shared through INSTANCE.
 */
package app.payment2;

public final class EmptyHandler implements ModuleMarker {

    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
