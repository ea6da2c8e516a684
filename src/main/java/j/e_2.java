/*
 * Declares one reading contract that a single object can fulfil for okio code, through
 * okio.Source, and for java.nio code, through ReadableByteChannel, with extra typed reads on top.
 * An implementor must also provide the members both parents require. A single close() satisfies
 * both parents, since their signatures match.
 */
package j;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Readable counterpart, a ReadableByteChannel that also extends okio.Source. Every read except V() and c()
 * may throw IOException.
 */
public interface e_2 extends okio.Source, ReadableByteChannel {
  short D() throws IOException;

  long F() throws IOException;

  String G(long byteCount) throws IOException;

  long I(okio.Sink sink) throws IOException;

  void L(long byteCount) throws IOException;

  long Q(byte b) throws IOException;

  boolean R(long offset, okio.ByteString bytes) throws IOException;

  long S() throws IOException;

  String T(Charset charset) throws IOException;

  InputStream V();

  @Deprecated okio.Buffer c();

  okio.ByteString i(long byteCount) throws IOException;

  byte readByte() throws IOException;

  /**
   * This method returns nothing, so the bytes arrive only through the array passed in.
   */
  void readFully(byte[] sink) throws IOException;

  int readInt() throws IOException;

  short readShort() throws IOException;

  boolean request(long byteCount) throws IOException;

  String s() throws IOException;

  void skip(long byteCount) throws IOException;

  byte[] u() throws IOException;

  int v() throws IOException;

  boolean w() throws IOException;

  byte[] y(long byteCount) throws IOException;
}
