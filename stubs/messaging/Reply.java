// Stand-in for the Flutter embedding's BasicMessageChannel.Reply: takes one decoded answer, either a
// handler's answer to an incoming message or Dart's answer to a sent one.
package messaging;

public interface Reply {
    void send(Object reply);
}
