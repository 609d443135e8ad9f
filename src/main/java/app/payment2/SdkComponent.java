package app.payment2;

import app.util.SynchronizedLazy;
import kotlin.jvm.internal.Intrinsics;

/** The component the bridge reads from the container: a() gives the client, built once. */
public final class SdkComponent {
    public final SynchronizedLazy client;

    public SdkComponent(SynchronizedLazy client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final SdkClient a() {
        return (SdkClient) this.client.getValue();
    }
}
