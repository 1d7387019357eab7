/*
 * Contract for reading an image header to report its type, orientation value and alpha. Each query
 * has an InputStream and a ByteBuffer overload; orientation and alpha also take an ArrayPool, and
 * all of them may throw IOException.
 */
package app.codec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.pool.ArrayPool;

public interface ImageHeaderParser
{
    ImageHeaderParser$ImageType getType(final InputStream inputStream) throws IOException;

    ImageHeaderParser$ImageType getType(final ByteBuffer byteBuffer) throws IOException;

    int getOrientation(final InputStream inputStream, final ArrayPool arrayPool) throws IOException;

    int getOrientation(final ByteBuffer byteBuffer, final ArrayPool arrayPool) throws IOException;

    boolean hasAlpha(final InputStream inputStream, final ArrayPool arrayPool) throws IOException;

    boolean hasAlpha(final ByteBuffer byteBuffer, final ArrayPool arrayPool) throws IOException;
}
