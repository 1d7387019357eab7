/*
 * Presents a stream in phases chosen by bytesRead: source bytes for positions 0 and 1, EXIF_HEADER
 * bytes for positions 2 to 30, the orientation byte at 31, and then the source again. The source
 * is not read while header or orientation bytes are served, so the inserted bytes add length
 * without consuming input. Since positions cannot be rewound, mark and reset always throw.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Inserts an EXIF segment carrying the given orientation after the first two bytes of the stream.
 */
public final class ExifOrientationStream extends FilterInputStream {
  /**
   * EXIF segment written after the first two bytes, up to the orientation value.
   */
  public static final byte[] EXIF_HEADER =
      new byte[] { (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D, 0x00, 0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01, 0x00 };
  /**
   * Stream position of the orientation byte: the first two bytes plus the EXIF header.
   */
  public static final int HEADER_LENGTH = 31;
  public final byte orientation;
  public int bytesRead;

  public ExifOrientationStream(InputStream in, int orientation) {
    super(in);
    // Only -1 to 8 is accepted; the byte cast keeps -1 as a byte with every bit set.
    if (orientation < -1 || orientation > 8) {
      Logger3.fail(CoreUtils.concat(orientation, "Cannot add invalid orientation: "));
      throw null;
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int read;
    // On a fresh stream with byteCount 100, the first call returns at most 2 source bytes, the
    // next copies all 29 header bytes, the next returns only the orientation byte, and later calls
    // pass through.
    if (bytesRead > HEADER_LENGTH) {
      read = super.read(buffer, byteOffset, byteCount);
    } else if (bytesRead == HEADER_LENGTH) {
      buffer[byteOffset] = orientation;
      read = 1;
    } else if (bytesRead < 2) {
      // Only the bytes still missing from the first two are requested, so a header byte never
      // lands in the same call as source bytes.
      read = super.read(buffer, byteOffset, 2 - bytesRead);
    } else {
      // With bytesRead 10 and byteCount 8, EXIF_HEADER[8..16) is copied and 8 is returned.
      int numBytes = Math.min(HEADER_LENGTH - bytesRead, byteCount);
      System.arraycopy(EXIF_HEADER, bytesRead - 2, buffer, byteOffset, numBytes);
      read = numBytes;
    }

    // End of stream (-1) leaves the count unchanged.
    if (read > 0) {
      bytesRead += read;
    }

    return read;
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    // Skipping goes straight to the source, and bytesRead advances by the number of bytes the
    // source reports skipped.
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      bytesRead += skipped;
    }
    return skipped;
  }

  @Override
  public final int read() throws IOException {
    int read;
    if (bytesRead < 2 || bytesRead > HEADER_LENGTH) {
      read = super.read();
    } else if (bytesRead == HEADER_LENGTH) {
      read = orientation;
    } else {
      // Masking with 0xFF returns header bytes as 0 to 255, as single-byte read requires.
      read = EXIF_HEADER[bytesRead - 2] & 0xFF;
    }

    if (read != -1) {
      ++bytesRead;
    }
    return read;
  }
}
