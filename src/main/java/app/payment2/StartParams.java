/*
 * A pricing phase that pairs a price with a subscription period and compares, hashes and prints
 * itself by those two values.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Price;

public final class StartParams implements PricingPhase {
    public final SubscriptionPeriod interval;
    public final Price price;

    public StartParams(Price price, SubscriptionPeriod interval) {
        this.price = price;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartParams)) {
            return false;
        }
        StartParams startParams = (StartParams) obj;
        // Intrinsics.areEqual accepts null on either side, so two instances whose fields are both
        // null compare equal.
        if (!Intrinsics.areEqual(this.price, startParams.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interval, startParams.interval)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields so equal instances hash alike: a price hash of 2 and an interval
        // hash of 5 give 2 * 31 + 5 = 67.
        return this.interval.hashCode() + (this.price.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Start(price=" + this.price + ", interval=" + this.interval + ")";
    }
}
