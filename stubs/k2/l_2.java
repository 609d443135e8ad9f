// Stand-in for the Flutter embedding's MessageCodec (obfuscated name): turns a message into bytes
// and back; null stays null.
package k2;

import java.nio.ByteBuffer;

public interface l_2 {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
