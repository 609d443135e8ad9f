/*
 * A process-wide registry that maps each coupon row to its click function: register stores it and
 * of looks it up.
 */
package app.payment2;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The coupon rows' click dispatchers by row (a coupon row's view holder registers its own), so a
 * switch's listener (PaymentTask label 8) finds it from the row alone.
 */
public final class CouponClicks {
    /**
     * Weak keys let a discarded row's entry be collected; of then returns null for it.
     */
    private static final Map CLICKS = new WeakHashMap();

    private CouponClicks() {
    }

    /**
     * A second register for the same row replaces the first function.
     */
    public static final synchronized void register(Object row, Function1 click) {
        CLICKS.put(row, click);
    }

    public static final synchronized Function1 of(Object row) {
        return (Function1) CLICKS.get(row);
    }
}
