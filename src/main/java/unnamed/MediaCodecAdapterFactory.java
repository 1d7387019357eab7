/*
 * Creates a MediaCodec from the name in a configuration, configures it with the given format,
 * surface and crypto, starts it, and wraps it in a synchronous adapter. Each stage is timed in its
 * own trace section. A failure at any point releases the codec before the exception is rethrown.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

public class MediaCodecAdapterFactory implements CodecAdapterProvider {

  public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
    CodecInfo codecInfo = (CodecInfo) configuration.codecInfo;
    String codecName = codecInfo.name;
    Trace.beginSection("createCodec:" + codecName);
    MediaCodec codec = MediaCodec.createByCodecName(codecName);
    Trace.endSection();
    return codec;
  }

  @Override
  public final CodecAdapter createCodecAdapter(CodecConfiguration configuration) throws IOException {
    MediaCodec codec = null;
    try {
      codec = createCodec(configuration);
      Trace.beginSection("configureCodec");

      Surface surface = (Surface) configuration.surface;
      // Flag 8 is passed only when there is no output surface, the codec reports detached-surface
      // support, and the SDK level is at least 35. Otherwise the flags are 0.
      boolean enableTunneledPlayback = surface == null;
      if (enableTunneledPlayback && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported
          && Build.VERSION.SDK_INT >= 35) {
        enableTunneledPlayback = true;
      } else {
        enableTunneledPlayback = false;
      }
      int cryptoFlags = enableTunneledPlayback ? 8 : 0;

      codec.configure((MediaFormat) configuration.mediaFormat, surface,
          (MediaCrypto) configuration.crypto, cryptoFlags);
      Trace.endSection();
      Trace.beginSection("startCodec");
      codec.start();
      Trace.endSection();
      return new SynchronousCodecAdapter(codec, (CodecController) configuration.codecController);
    } catch (IOException | RuntimeException exception) {
      if (codec != null) {
        codec.release();
      }
      throw exception;
    }
  }
}
