/*
 * Immutable subscription period entry with a period, a duration, an optional currency and an
 * optional price. Equality compares all four fields with Intrinsics.areEqual, and toString prints
 * them in order.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPeriodDto {
    public final String period;
    public final String duration;
    public final String currency;
    public final Integer price;

    public SubscriptionPeriodDto(String period, String duration, String currency, Integer price) {
        this.period = period;
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubscriptionPeriodDto)) return false;
        SubscriptionPeriodDto data = (SubscriptionPeriodDto) obj;
        if (!Intrinsics.areEqual(period, data.period)) return false;
        if (!Intrinsics.areEqual(duration, data.duration)) return false;
        if (!Intrinsics.areEqual(currency, data.currency)) return false;
        // price is a boxed Integer, compared by value through equals rather than by reference.
        if (!Intrinsics.areEqual(price, data.price)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields fold in declaration order as result*31 + field hash. A null currency or price
        // adds 0, but period and duration must be non-null or hashCode throws
        // NullPointerException.
        int result = period.hashCode();
        result = result * 31 + duration.hashCode();
        result = result * 31 + (currency == null ? 0 : currency.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionPeriodDto(period=");
        sb.append(period);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", price=");
        sb.append(price);
        sb.append(")");
        return sb.toString();
    }
}
