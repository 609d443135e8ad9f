/*
 * An immutable value holding one white-label flag. Two instances are equal exactly when their
 * enabled flags match, and hashCode and toString depend on that field alone.
 */
package app.payment2;

/**
 * Whether the pay sheet runs white-label (without the store's branding), as the session or the
 * purchase set it; ConfigHolder2 holds the current one.
 */
public final class WhiteLabelConfig {
    public final boolean enabled;

    public WhiteLabelConfig(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof test admits only WhiteLabelConfig; null and other
        // types compare unequal.
        return (obj instanceof WhiteLabelConfig) && this.enabled == ((WhiteLabelConfig) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "WhiteLabelConfig(enabled=" + this.enabled + ")";
    }
}
