/*
 * An immutable value with one flag, fixed at construction.
 */
package app.payment2;

/** Whether the current session is a sandbox one. */
public final class SandboxInfo {
    public final boolean sandbox;

    public SandboxInfo(boolean sandbox) {
        this.sandbox = sandbox;
    }
}
