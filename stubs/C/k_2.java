// Stand-in for the Flutter embedding's BasicMessageChannel (obfuscated name): a named channel on a
// BinaryMessenger whose messages and answers go through a codec as bytes.
package C;

import k2.b_2;
import k2.l_2;
import messaging.BinaryMessenger;
import messaging.Reply;

public final class k_2 {
    public final BinaryMessenger messenger;
    public final String name;
    public final l_2 codec;

    /** taskQueue is the embedding's optional task queue; here handlers run on the caller's thread. */
    public k_2(BinaryMessenger messenger, String name, l_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** send: encodes message toward Dart; callback (may be null) gets the decoded answer. */
    public void C(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : answer -> callback.send(codec.decodeMessage(answer)));
    }

    /**
     * A null handler unregisters. As in the embedding, a RuntimeException thrown by the handler is
     * answered with null (and printed), so the caller still gets an answer.
     */
    public void setMessageHandler(b_2 handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.o(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer)));
            } catch (RuntimeException e) {
                System.err.println("Failed to handle message on " + name + ": " + e);
                reply.reply(null);
            }
        });
    }
}
