package j;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A WritableByteChannel that also extends okio.Sink. Most writes return a d_2, which lets calls be
 * chained.
 */
public interface d_2 extends okio.Sink, WritableByteChannel {
  d_2 B(byte[] source) throws IOException;

  d_2 C(okio.ByteString bytes) throws IOException;

  d_2 E() throws IOException;

  d_2 M(String string) throws IOException;

  d_2 N(long value) throws IOException;

  d_2 a(byte[] source, int offset, int byteCount) throws IOException;

  okio.Buffer c();

  long f(okio.Source source) throws IOException;

  @Override void flush() throws IOException;

  d_2 g(long value) throws IOException;

  d_2 l(int value) throws IOException;

  d_2 o(int value) throws IOException;

  d_2 x(int value) throws IOException;
}
