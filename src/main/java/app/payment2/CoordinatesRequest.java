/*
 * A deferred zero-argument action: when invoked, it writes the captured latitude and longitude to
 * the location repository.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Keeps the coordinates in the repository when run. */
public final class CoordinatesRequest extends Lambda implements Function0 {
    public final LocationRepository repository;
    public final double latitude;
    public final double longitude;

    public CoordinatesRequest(LocationRepository repository, double latitude, double longitude) {
        // The arity 0 matches Function0's no-argument invoke.
        super(0);
        this.repository = repository;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke() {
        // Returns whatever save returns, so a caller of invoke gets the repository's result.
        return this.repository.save(this.latitude, this.longitude);
    }
}
