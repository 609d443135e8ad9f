// Stand-in for the Flutter embedding's BinaryMessenger: carries encoded messages between the Dart
// side (played by a host or test) and the native channel handlers, one handler per channel name.
// Messages the native side sends toward Dart are recorded in `sent` for the host to read and answer.
package messaging;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BinaryMessenger {
    /** The native end of a channel: gets each encoded message and answers it once through reply. */
    public interface BinaryMessageHandler {
        /**
         * Nothing here stops a handler from answering twice, whereas the embedding's reply throws
         * IllegalStateException on a second answer.
         */
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /** Gets the encoded answer to a message; null means there is no answer. */
    public interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** One message sent toward Dart; reply (may be null) takes Dart's encoded answer. */
    public static final class Sent {
        public final String channel;
        public final ByteBuffer message;
        public final BinaryReply reply;

        Sent(String channel, ByteBuffer message, BinaryReply reply) {
            this.channel = channel;
            this.message = message;
            this.reply = reply;
        }
    }

    public final List<Sent> sent = new CopyOnWriteArrayList<>();
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    /** A null handler removes the channel's handler. */
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Native to Dart: recorded, not delivered. */
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        sent.add(new Sent(channel, message, reply));
    }

    /** Dart to native: runs the channel's handler on this thread; with none, the answer is null. */
    public void receive(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            // An exception from the handler reaches the caller of receive and no answer is sent,
            // whereas the embedding catches it, logs it and sends an empty answer.
            handler.onMessage(message, reply);
        } else {
            reply.reply(null);
        }
    }
}
