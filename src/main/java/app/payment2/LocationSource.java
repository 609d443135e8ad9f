/*
 * Wraps a Context for location access. The LocationManager is created lazily on first use through
 * LocationProvider, and lastKnownLocation asks it for one provider's last fix. A missing manager
 * or a refused request is turned into null.
 */
package app.payment2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The device's location service: LocationProvider kind 0 gets its LocationManager, the other kind
 * its best last known location (after the permission check).
 */
public final class LocationSource {
    public final Context context;
    public final Lazy locationManager;

    public LocationSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Lazy, so constructing this object does not touch the system service.
        this.locationManager = LazyKt.lazy(new LocationProvider(this, 0));
    }

    /** The provider's last known location, or null without a fix, a location service or the provider. */
    public final Location lastKnownLocation(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        LocationManager manager = (LocationManager) this.locationManager.getValue();
        if (manager == null) {
            return null;
        }
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException unavailable) {
            return null;
        }
    }
}
