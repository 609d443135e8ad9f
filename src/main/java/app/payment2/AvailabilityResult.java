/*
 * Value object over one flag. equals, hashCode and toString use sandboxEnabled alone, so two
 * results with the same flag are interchangeable, for example true equals true.
 */
package app.payment2;

/** What AvailabilityChecker found: whether the session's backend runs in sandbox mode. */
public final class AvailabilityResult {
    public final boolean sandboxEnabled;

    public AvailabilityResult(boolean sandboxEnabled) {
        this.sandboxEnabled = sandboxEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AvailabilityResult && ((AvailabilityResult) other).sandboxEnabled == this.sandboxEnabled);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.sandboxEnabled);
    }

    @Override
    public final String toString() {
        return "AvailabilityResult(sandboxEnabled=" + this.sandboxEnabled + ")";
    }
}
