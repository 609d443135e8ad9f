// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler: handles one
// decoded incoming message and answers it through reply.
package messaging;

public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
