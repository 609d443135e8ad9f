/*
 * Marker interface; its one shared Companion instance is what PayCoreApiSetup.setUp receives.
 */
package pay.bridge;

/** A host API of the plugin's channels; Companion is what its Setup class takes. */
public interface PayCoreApi {
    Companion Companion = new Companion();

    final class Companion {
    }
}
