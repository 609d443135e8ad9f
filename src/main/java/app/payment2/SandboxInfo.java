package app.payment2;

/** Whether the current session is a sandbox one (a). */
public final class SandboxInfo {
    public final boolean a;

    public SandboxInfo(boolean sandbox) {
        this.a = sandbox;
    }
}
