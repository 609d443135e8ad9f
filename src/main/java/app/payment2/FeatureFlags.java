/*
 * An immutable holder for the single switch that FeatureFlagsProvider computes.
 */
package app.payment2;

/** The pay SDK's feature switches: enabled turns on the loyalty block (coupons and bonuses). */
public final class FeatureFlags {
    public final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
