// Stand-in for the Flutter embedding's BasicMessageChannel: a named channel on a
// BinaryMessenger whose messages and answers go through a codec as bytes.
package messaging;

public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    /** taskQueue is the embedding's optional task queue; here handlers run on the caller's thread. */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Encodes message toward Dart; callback (may be null) gets the decoded answer. */
    public void send(Object message, Reply callback) {
        // An exception from decoding the answer or from the callback reaches whoever delivers the
        // answer, whereas the embedding's reply handler catches a RuntimeException there and logs
        // it.
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : answer -> callback.send(codec.decodeMessage(answer)));
    }

    /**
     * A null handler unregisters. As in the embedding, a RuntimeException thrown by the handler is
     * answered with null (and printed), so the caller still gets an answer.
     */
    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMessage(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer)));
            } catch (RuntimeException e) {
                System.err.println("Failed to handle message on " + name + ": " + e);
                reply.reply(null);
            }
        });
    }
}
