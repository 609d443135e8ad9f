package app.payment2;

/**
 * The pay SDK's feature switches. The loyalty block is on unless the system property
 * "paysdk.loyalty" is "false".
 */
public final class FeatureFlagsProvider {
    public final FeatureFlags getFlags() {
        // The property is read anew on each call, and only the exact lowercase text false turns
        // the block off; an unset property, or False, leaves it on.
        return new FeatureFlags(!"false".equals(System.getProperty("paysdk.loyalty")));
    }
}
