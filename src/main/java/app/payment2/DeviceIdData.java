/*
 * Captures the manufacturer and hardware strings from Build once, at construction. Model and
 * device are read from Build again each time equals, hashCode or toString runs. Two instances are
 * equal when their manufacturer and hardware match. hashCode mixes manufacturer, model, hardware
 * and device in that order, and toString renders all four in a data-class style.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.text.ValueStringFormatter;
import common.StringUtils;

public final class DeviceIdData {
    public final String manufacturer;
    public final String hardware;

    public DeviceIdData() {
        String MANUFACTURER = Build.MANUFACTURER;
        String HARDWARE = Build.HARDWARE;
        String MODEL = Build.MODEL;
        String DEVICE = Build.DEVICE;
        // All four Build values are null-checked, so construction throws if any of them is null,
        // even though only two are stored.
        Intrinsics.checkNotNullParameter(MANUFACTURER, "manufacturer");
        Intrinsics.checkNotNullParameter(MODEL, "model");
        Intrinsics.checkNotNullParameter(HARDWARE, "hardware");
        Intrinsics.checkNotNullParameter(DEVICE, "device");
        this.manufacturer = MANUFACTURER;
        this.hardware = HARDWARE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceIdData)) {
            return false;
        }
        DeviceIdData that = (DeviceIdData) obj;
        if (!Intrinsics.areEqual(this.manufacturer, that.manufacturer)) {
            return false;
        }
        // Model and device are read from Build, so they always match
        String MODEL = Build.MODEL;
        if (!Intrinsics.areEqual(MODEL, MODEL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardware, that.hardware)) {
            return false;
        }
        String DEVICE = Build.DEVICE;
        if (!Intrinsics.areEqual(DEVICE, DEVICE)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The manufacturer hash is multiplied by 31 before model and hardware are folded in
        // through addHash. The device hash is then added last without a further multiply at this
        // step.
        int hashCode = this.manufacturer.hashCode() * 31;
        int withModel = StringUtils.addHash(Build.MODEL, hashCode);
        int withHardware = StringUtils.addHash(this.hardware, withModel);
        return Build.DEVICE.hashCode() + withHardware;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceIdData(manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        sb.append(Build.MODEL);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        return ValueStringFormatter.format(sb, Build.DEVICE, ')');
    }
}
