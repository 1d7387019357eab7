/*
 * Decodes images from ParcelFileDescriptor sources by delegating to a shared Downsampler. handles
 * refuses on HUAWEI or HONOR devices (case-insensitive) when the descriptor's stat size exceeds
 * 536870912, and always refuses when the build fingerprint is "robolectric". decode wraps the
 * descriptor in a StyleHelper together with the downsampler's d and c values, then passes on the
 * requested size and options.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.List;

public final class ParcelFileDescriptorDecoder implements ResourceDecoder {

    public final Downsampler downsampler;

    public ParcelFileDescriptorDecoder(Downsampler downsampler) { this.downsampler = downsampler; }

    @Override
    public final boolean handles(Object obj, Options options) {
        ParcelFileDescriptor source = (ParcelFileDescriptor) obj;
        String manufacturer = Build.MANUFACTURER;
        // Very large descriptors are rejected on HUAWEI and HONOR devices
        if (!("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) || source.getStatSize() <= 536870912L) {
            if (!"robolectric".equals(Build.FINGERPRINT)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        ParcelFileDescriptor source = (ParcelFileDescriptor) obj;
        Downsampler downsampler = this.downsampler;
        List list = downsampler.d;
        return downsampler.a(new StyleHelper(source, list, downsampler.c), width, height, options, Downsampler.k);
    }
}
