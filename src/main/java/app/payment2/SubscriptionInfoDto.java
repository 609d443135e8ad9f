/*
 * Wraps the period list and gives it value semantics: two instances are equal when their lists
 * hold equal elements in the same order.
 */
package app.payment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** A product's subscription info as received from the server: its periods (SubscriptionPeriodDto). */
public final class SubscriptionInfoDto {
    public final ArrayList periods;

    public SubscriptionInfoDto(ArrayList periods) {
        Intrinsics.checkNotNullParameter(periods, "periods");
        // The list is kept as given, not copied, so later changes to it alter equals and hashCode.
        this.periods = periods;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionInfoDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.periods, ((SubscriptionInfoDto) obj).periods);
    }

    @Override
    public final int hashCode() {
        return this.periods.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionInfoDto(periods=" + this.periods + ")";
    }
}
