/*
 * Zero-argument Kotlin function that supplies location data from a LocationSource, chosen by kind.
 * Kind 0 returns the system LocationManager. Any other kind returns a last known Location, or
 * null.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

public final class LocationProvider extends Lambda implements Function0 {
    public final int kind;
    public final LocationSource source;

    public LocationProvider(LocationSource source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // getSystemService can return null when the device does not provide the service,
                // and that null is returned as is.
                return source.context.getSystemService(LocationManager.class);
            }
            default: {
                LocationSource locationSource = source;
                Location location = null;
                // Either fine or coarse permission is enough. Without both, the result is null.
                if (locationSource.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED
                        || locationSource.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED) {
                    Location gps = locationSource.lastKnownLocation("gps");
                    Location network = locationSource.lastKnownLocation("network");
                    Location passive = locationSource.lastKnownLocation("passive");
                    // All three providers are queried, then the first non-null fix is taken in the
                    // order gps, network, passive. For example, with no gps fix but a network fix,
                    // the network location is returned. With no fix anywhere, the result is null.
                    location = gps != null ? gps : network != null ? network : passive;
                }
                return location;
            }
        }
    }
}
