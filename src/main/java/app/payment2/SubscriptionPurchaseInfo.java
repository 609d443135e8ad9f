/*
 * Value holder for a subscription's expiration date and period strings, with field-by-field
 * equals, hashCode and toString.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import app.text.ValueStringFormatter;

public final class SubscriptionPurchaseInfo {

    public final String expirationDate;
    public final String period;

    public SubscriptionPurchaseInfo(String expirationDate, String period) {
        this.expirationDate = expirationDate;
        this.period = period;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPurchaseInfo)) {
            return false;
        }
        SubscriptionPurchaseInfo subscriptionPurchaseInfo = (SubscriptionPurchaseInfo) obj;
        // areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.expirationDate, subscriptionPurchaseInfo.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, subscriptionPurchaseInfo.period)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes expirationDate.hashCode() * 31 + period.hashCode(); a null field throws
        // NullPointerException here, even though the constructor and equals accept nulls.
        return this.period.hashCode() + (this.expirationDate.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionPurchaseInfoDto(expirationDate=");
        // A null expirationDate is appended as the text null.
        sb.append(this.expirationDate);
        sb.append(", period=");
        return ValueStringFormatter.format(sb, this.period, ')');
    }
}
