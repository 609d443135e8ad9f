/*
 * Immutable: each step of sending a choice makes a new instance, and equality covers all three
 * fields, so an unchanged state compares equal.
 */
package app.payment2;

/**
 * The consent screen's state: the choice being shown or sent (target; NONE before any), whether it
 * is being sent (saving) and whether sending it failed (failed: the retry sends target again).
 */
public final class TargetScreenState implements ScreenState {
    public final PermissionState target;
    public final boolean saving;
    public final boolean failed;

    public TargetScreenState(PermissionState target, boolean saving, boolean failed) {
        this.target = target;
        this.saving = saving;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TargetScreenState)) {
            return false;
        }
        TargetScreenState state = (TargetScreenState) other;
        // target is compared by identity, not with equals.
        return this.target == state.target && this.saving == state.saving && this.failed == state.failed;
    }

    @Override
    public final int hashCode() {
        // A null target hashes as 0; for example null, saving true, failed false gives
        // (0*31+1231)*31+1237 = 39398.
        return ((this.target == null ? 0 : this.target.hashCode()) * 31 + Boolean.hashCode(this.saving)) * 31 + Boolean.hashCode(this.failed);
    }

    @Override
    public final String toString() {
        return "TargetScreenState(target=" + this.target + ", saving=" + this.saving + ", failed=" + this.failed + ")";
    }
}
