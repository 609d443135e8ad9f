/*
 * Implements the empty ModuleMarker and exposes a shared INSTANCE created when the class
 * initialises.
 */
package app.payment2;

public final class ModuleMarkerImpl implements ModuleMarker {
    public static final ModuleMarkerImpl INSTANCE = new ModuleMarkerImpl();
}
