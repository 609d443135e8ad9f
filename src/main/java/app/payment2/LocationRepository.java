/*
 * save replaces the pair in one volatile write, so a reader sees both coordinates of one fix,
 * latitude first.
 */
package app.payment2;

/** The device's last known coordinates, kept for the analytics parameters (null before any). */
public final class LocationRepository {
    public volatile double[] coordinates;

    public final Object save(double latitude, double longitude) {
        this.coordinates = new double[]{latitude, longitude};
        return kotlin.Unit.INSTANCE;
    }
}
