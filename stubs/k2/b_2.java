// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler (obfuscated name): handles
// one decoded incoming message and answers it through reply.
package k2;

import messaging.Reply;

public interface b_2 {
    void o(Object message, Reply reply);
}
