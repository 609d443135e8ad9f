package L3;

import app.payment2.SdkClient;

import app.util.SynchronizedLazy;
import kotlin.jvm.internal.Intrinsics;

/** The SDK component the bridge reads from the container (AppModule.s4): a() gives the client, built once. */
public final class d_2 {
    public final SynchronizedLazy client;

    public d_2(SynchronizedLazy client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final SdkClient a() {
        return (SdkClient) this.client.getValue();
    }
}
