/*
 * Decodes the encoded image bytes of one input buffer into a bitmap on the output buffer, then
 * copies the timestamp across. Errors are returned as ImageDecodingException values, not thrown.
 * The constructor sets maxImageSize to -1, so the size limit comes from the display when a context
 * exists and is 4096 otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import java.io.IOException;
import java.nio.ByteBuffer;
import androidx.media3.common.util.Assertions;

/**
 * Decoder that turns encoded image data from input buffers into bitmaps.
 */
public final class BitmapDecoder extends BaseDecoder {

  public final int maxImageSize;

  public final Context context;

  /**
   * Creates a BitmapDecoder whose maximum output size follows the device display size, or 4096
   * when {@code context} is {@code null}.
   */
  public BitmapDecoder(Context context) {
    super(new InputBuffer[1], new ImageOutputBuffer[1]);
    this.context = context;
    this.maxImageSize = -1;
  }

  @Override
  public final InputBuffer createInputBuffer() {
    return new InputBuffer(1);
  }

  @Override
  public final OutputBuffer createOutputBuffer() {
    return new BitmapOutputBuffer(this);
  }

  @Override
  public final DecodingException createUnexpectedDecodeException(
      Throwable error) {
    return new ImageDecodingException("Unexpected decode error", error);
  }

  @Override
  public final DecodingException decode(
      InputBuffer inputBuffer,
      OutputBuffer outputBuffer,
      boolean reset) {
    ByteBuffer inputData = inputBuffer.data;
    // The whole backing array goes to the decoder, so the data must be array-backed and start at
    // offset 0.
    Assertions.checkArgument(inputData.hasArray());
    Assertions.checkState(inputData.arrayOffset() == 0);
    try {
      int maxImageSize =
          this.maxImageSize != -1
              ? this.maxImageSize
              : context != null ? getOutputSizeFromDeviceDisplay(inputBuffer) : 4096;

      byte[] targetArray = inputData.array();
      ((ImageOutputBuffer) outputBuffer).bitmap =
          DateUtils.decodeBitmap(inputData.remaining(), targetArray, (int) maxImageSize);
    } catch (MalformedDataException e) {
      return new ImageDecodingException("Could not decode image data with BitmapFactory.", e);
    } catch (IOException e) {
      return new ImageDecodingException(e);
    }
    ((ImageOutputBuffer) outputBuffer).timeUs = inputBuffer.timeUs;
    return null;
  }

  // Twice the larger display side, scaled by the input's tile grid, minus one.
  private int getOutputSizeFromDeviceDisplay(InputBuffer inputBuffer) {
    Point displaySize = LongArrays.getDisplaySize(context);
    int x = displaySize.x;
    int y = displaySize.y;
    AudioFormatHolder inputFormat = inputBuffer.format;
    if (inputFormat != null) {
      if (inputFormat.columns != -1) {
        x *= inputFormat.columns;
      }
      if (inputFormat.rows != -1) {
        y *= inputFormat.rows;
      }
    }
    // Example: a 1080 by 2400 display with 2 columns and 3 rows gives 2160 and 7200, so the limit
    // is 7200 * 2 - 1 = 14399. A count of -1 leaves that side unscaled.
    return Math.max(x, y) * 2 - 1;
  }

}
