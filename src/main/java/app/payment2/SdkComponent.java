/*
 * Wraps a required SynchronizedLazy, so the client is made on the first getClient call and the
 * same client is returned after that.
 */
package app.payment2;

import app.util.SynchronizedLazy;
import kotlin.jvm.internal.Intrinsics;

/** The SDK component the bridge reads from the container (AppModule.sdkComponent): getClient() gives the client, built once. */
public final class SdkComponent {
    public final SynchronizedLazy client;

    public SdkComponent(SynchronizedLazy client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final SdkClient getClient() {
        // The cast fails if the lazy gives anything other than an SdkClient.
        return (SdkClient) this.client.getValue();
    }
}
