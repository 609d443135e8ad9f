/*
 * Holds the messenger and the channel-name suffix used to reach the Dart listener, plus the codec
 * shared across the process.
 */
package pay.bridge;

import kotlin.Lazy;
import kotlin.LazyKt;
import messaging.BinaryMessenger;
import pigeon.codec.PigeonCodec;

/** The Dart side's purchase event listener, reached over the messenger (see PurchaseEventNotifier). */
public final class PurchaseListenerApi {
    /**
     * Built on the first getValue and then shared, including by every channel that PayApiSetup
     * registers.
     */
    public static final Lazy codec = LazyKt.lazy(() -> new PigeonCodec(2));
    public final BinaryMessenger messenger;
    public final String suffix;

    public PurchaseListenerApi(BinaryMessenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }

    public PurchaseListenerApi(BinaryMessenger messenger) {
        this(messenger, "");
    }
}
