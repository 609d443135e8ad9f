/*
 * Holds the LocationRepository it writes to; a null repository is rejected at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Takes the device's location (StateDispatcher kind 10) into repository. */
public final class LocationHandler {
    public final LocationRepository repository;

    public LocationHandler(LocationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
