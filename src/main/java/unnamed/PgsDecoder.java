/*
 * Decodes a packet of bitmap subtitle data into cues. Each section starts with a one-byte type and
 * a two-byte length, and palette, bitmap and window sections fill a shared DecodeState until an
 * end section turns it into one bitmap cue. feed points input at the caller's bytes, inflates them
 * first when the leading byte is 120 and MediaUtil.inflate succeeds, and then walks the sections.
 * All cues found are passed to out in one SubtitleEvent, and the Inflater is created on first use
 * and kept for later packets.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

public final class PgsDecoder implements StreamCodec {
  private static final int SECTION_PALETTE = 20;
  private static final int SECTION_BITMAP_PICTURE = 21;
  private static final int SECTION_IDENTIFIER = 22;
  private static final int SECTION_END = 128;

  public final PacketBuffer input = new PacketBuffer();
  public final PacketBuffer inflated = new PacketBuffer();
  public final DecodeState state = new DecodeState();
  public Inflater inflater;

  @Override
  public SubtitleOutput decode(int flags, byte[] data, int size) {
    return ReflectUtils.readAll(this, data, size);
  }

  @Override
  public void reset() {}

  @Override
  public void feed(byte[] buffer, int offset, int length, TimeoutState options, ResultConsumer out) {
    // The limit is offset + length, so reading stops at the end of the caller's slice rather than
    // the end of the array.
    input.setData(buffer, offset + length);
    input.setPosition(offset);

    if (inflater == null) {
      inflater = new Inflater();
    }

    if (input.bytesLeft() > 0 && input.peekUnsignedByte() == 120) {
      if (MediaUtil.inflate(input, inflated, inflater)) {
        input.setData(inflated.data, inflated.limit);
      }
    }

    // State is cleared per packet, so partial data from a previous call never joins this one.
    state.reset();
    ArrayList<SubtitleCue> cues = new ArrayList<>();

    // Three bytes are needed for a section header, so a shorter tail is ignored.
    while (input.bytesLeft() >= 3) {
      int limit = input.limit;
      int sectionType = input.readUnsignedByte();
      int sectionLength = input.readUnsignedShort();
      int nextSectionPosition = input.position + sectionLength;
      SubtitleCue cue = null;

      // A section whose declared length runs past the limit ends parsing: position jumps to the
      // limit and the loop exits.
      if (nextSectionPosition > limit) {
        input.setPosition(limit);
        continue;
      }

      switch (sectionType) {
        case SECTION_PALETTE:
          parsePaletteSection(input, sectionLength, state);
          break;
        case SECTION_BITMAP_PICTURE:
          parseBitmapSection(input, sectionLength, state);
          break;
        case SECTION_IDENTIFIER:
          parseIdentifierSection(input, sectionLength, state);
          break;
        case SECTION_END:
          cue = finalizeCue(state);
          state.reset();
          break;
        default:
          break;
      }

      // Seeking to the next section after each parser keeps the walk aligned, even when a parser
      // returned early or read fewer bytes.
      input.setPosition(nextSectionPosition);

      if (cue != null) {
        cues.add(cue);
      }
    }

    out.accept(new SubtitleEvent(cues, -9223372036854775807L, -9223372036854775807L));
  }

  @Override
  public int getBufferSize() {
    return 2;
  }

  private static void parsePaletteSection(PacketBuffer buffer, int dataLength, DecodeState state) {
    // The section holds two leading bytes, then 5-byte entries. A length of 12 passes, skips 2 and
    // reads 12 / 5 = 2 entries, while a length of 13 is ignored.
    if (dataLength % 5 != 2) {
      return;
    }

    buffer.skipBytes(2);
    // Entries not named in this section become 0.
    Arrays.fill(state.palette, 0);
    int entryCount = dataLength / 5;

    for (int i = 0; i < entryCount; ++i) {
      int index = buffer.readUnsignedByte();
      int y = buffer.readUnsignedByte();
      int cr = buffer.readUnsignedByte();
      int cb = buffer.readUnsignedByte();
      int alpha = buffer.readUnsignedByte();

      double colorY = (double) y;
      double colorCr = (double) cr - 128.0D;
      double colorCb = (double) cb - 128.0D;

      // Each entry is converted from Y, Cr, Cb to RGB with these coefficients and clamped to 0 to
      // 255. Y = 128 with Cr = Cb = 128 gives r = g = b = 128.
      int r = MediaUtil.constrainValue((int) (colorY + 1.402D * colorCr), 0, 255);
      int g = MediaUtil.constrainValue((int) (colorY - 0.34414D * colorCb - 0.71414D * colorCr), 0, 255);
      int b = MediaUtil.constrainValue((int) (colorY + 1.772D * colorCb), 0, 255);

      // Packed as ARGB with the entry's alpha in the top byte. index is an unsigned byte, so it
      // always fits the 256-entry palette.
      state.palette[index] = alpha << 24 | r << 16 | g << 8 | b;
    }

    state.hasPalette = true;
  }

  private static void parseBitmapSection(PacketBuffer buffer, int dataLength, DecodeState state) {
    if (dataLength < 4) {
      return;
    }

    buffer.skipBytes(3);
    // Bit 128 of the fourth byte marks a section that carries the total RLE size and the bitmap
    // dimensions; sections without it only append data.
    boolean isLastFragment = (buffer.readUnsignedByte() & 128) != 0;
    int headerLength = dataLength - 4;
    int rleTotalSize;

    if (isLastFragment) {
      if (headerLength < 7) {
        return;
      }

      // The size read here includes the 4 bytes of width and height, hence the subtraction. A size
      // of 200 leaves a limit of 196, and a 100-byte section then copies 100 - 11 = 89 bytes.
      rleTotalSize = buffer.readInt();
      if (rleTotalSize < 4) {
        return;
      }

      state.bitmapWidth = buffer.readUnsignedShort();
      state.bitmapHeight = buffer.readUnsignedShort();
      rleTotalSize -= 4;
      PacketBuffer rleBuffer = state.data;
      rleBuffer.setLimit(rleTotalSize);
      headerLength = dataLength - 11;
    }

    int position = state.data.position;
    int limit = state.data.limit;

    // Copies at most the room left before the limit, appending at the current position. Once
    // position reaches the limit, further bytes are dropped.
    if (position < limit && headerLength > 0) {
      rleTotalSize = Math.min(headerLength, limit - position);
      buffer.readBytes(position, state.data.data, rleTotalSize);
      state.data.setPosition(position + rleTotalSize);
    }
  }

  private static void parseIdentifierSection(PacketBuffer buffer, int dataLength, DecodeState state) {
    // 19 bytes cover width, height, 11 skipped bytes and the x and y offsets.
    if (dataLength < 19) {
      return;
    }

    state.windowWidth = buffer.readUnsignedShort();
    state.windowHeight = buffer.readUnsignedShort();
    buffer.skipBytes(11);
    state.xOffset = buffer.readUnsignedShort();
    state.yOffset = buffer.readUnsignedShort();
  }

  private static SubtitleCue finalizeCue(DecodeState state) {
    // A cue is built only when the window and bitmap have non-zero sizes, a palette arrived and
    // every announced RLE byte has been copied.
    if (state.windowWidth == 0
        || state.windowHeight == 0
        || state.bitmapWidth == 0
        || state.bitmapHeight == 0
        || state.data.limit == 0
        || state.data.position != state.data.limit
        || !state.hasPalette) {
      return null;
    }

    PacketBuffer rleBuffer = state.data;
    rleBuffer.setPosition(0);
    long pixelCount = (long) state.bitmapWidth * state.bitmapHeight;
    // Width and height are unsigned 16-bit values, so their product can exceed int range; such
    // bitmaps are dropped.
    if (pixelCount > Integer.MAX_VALUE) {
      return null;
    }
    int totalPixels = (int) pixelCount;
    int[] pixels = new int[totalPixels];
    int position = 0;

    while (position < totalPixels && rleBuffer.bytesLeft() > 0) {
      int colorIndex = rleBuffer.readUnsignedByte();
      int length;

      // A non-zero byte is one pixel of that palette index.
      if (colorIndex != 0) {
        length = 1;
        pixels[position] = state.palette[colorIndex];
      } else {
        int flagsOrLength = rleBuffer.readUnsignedByte();
        // A zero byte followed by another zero adds no pixels, and reading moves on.
        if (flagsOrLength == 0) {
          continue;
        }

        // Bit 64 selects a 14-bit run length from the low 6 bits and the next byte. Bit 128 reads
        // the colour index from one more byte, otherwise palette[0] is used. The bytes 0, 193, 44,
        // 5 give a run of 300 pixels of palette[5].
        if ((flagsOrLength & 64) == 0) {
          length = flagsOrLength & 63;
        } else {
          length = (flagsOrLength & 63) << 8 | rleBuffer.readUnsignedByte();
        }

        colorIndex = (flagsOrLength & 128) == 0 ? state.palette[0] : state.palette[rleBuffer.readUnsignedByte()];
        // Runs are clipped to the pixels left, so a long run cannot overflow the array; pixels
        // never reached stay 0.
        length = Math.min(length, totalPixels - position);
        Arrays.fill(pixels, position, position + length, colorIndex);
      }

      position += length;
    }

    Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
    CueBuilder builder = new CueBuilder();
    builder.bitmap = bitmap;
    builder.text = null;
    // Position, line, width and height are fractions of the window: an xOffset of 480 in a
    // 1920-wide window gives 0.25.
    builder.position = (float) state.xOffset / (float) state.windowWidth;
    builder.positionAnchor = 0;
    builder.line = (float) state.yOffset / (float) state.windowHeight;
    builder.lineType = 0;
    builder.lineAnchor = 0;
    builder.width = (float) state.bitmapWidth / (float) state.windowWidth;
    builder.height = (float) state.bitmapHeight / (float) state.windowHeight;
    return builder.build();
  }

  /**
   * Holds what the current set of sections has gathered so far; data receives RLE bytes up to the
   * limit set by the bitmap section.
   */
  public static final class DecodeState {
    public boolean hasPalette;
    public int windowWidth;
    public int windowHeight;
    public int xOffset;
    public int yOffset;
    public int bitmapWidth;
    public int bitmapHeight;

    public final PacketBuffer data = new PacketBuffer();
    public final int[] palette = new int[256];

    /**
     * The palette array is not cleared here; hasPalette gates its use, and parsePaletteSection
     * zero-fills it before writing.
     */
    void reset() {
      windowWidth = 0;
      windowHeight = 0;
      xOffset = 0;
      yOffset = 0;
      bitmapWidth = 0;
      bitmapHeight = 0;
      data.setLimit(0);
      hasPalette = false;
    }
  }
}
