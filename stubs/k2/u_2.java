// Stand-in for the Flutter embedding's StandardMessageCodec output stream (obfuscated name): the
// byte stream values are written into, one byte per write(int).
package k2;

import java.io.ByteArrayOutputStream;

public class u_2 extends ByteArrayOutputStream {
}
