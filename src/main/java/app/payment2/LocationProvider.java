package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.location.Location;
import android.location.LocationManager;

public final class LocationProvider extends Lambda implements Function0 {
    public final int kind;
    public final LocationSource source;

    /**
     * Kind 0 yields the LocationManager. Any other kind yields the best last known location.
     */
    public LocationProvider(LocationSource source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return (LocationManager) source.context.getSystemService(LocationManager.class);
            }
            default: {
                LocationSource locationProvider = source;
                Location location = null;
                // 0 is PackageManager.PERMISSION_GRANTED. Either fine or coarse permission is
                // enough. Without both, the result is null.
                if (locationProvider.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
                        == 0
                        || locationProvider.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION")
                        == 0) {
                    // All three providers are queried. gps is preferred, then network, then
                    // passive, and the result is null if none has a fix.
                    Location gps = locationProvider.lastKnownLocation("gps");
                    Location network = locationProvider.lastKnownLocation("network");
                    Location passive = locationProvider.lastKnownLocation("passive");
                    location = gps != null ? gps : network != null ? network : passive;
                }
                return location;
            }
        }
    }
}
