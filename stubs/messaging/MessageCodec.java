// Stand-in for the Flutter embedding's MessageCodec: turns a message into bytes and
// back; null stays null.
package messaging;

import java.nio.ByteBuffer;

public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
