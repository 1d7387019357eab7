/*
 * FileUriLoaderFactory fixed to the ParcelFileDescriptor type, needing only a Context to build.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorSource extends FileUriLoaderFactory {

    public ParcelFileDescriptorSource(Context context) {
        super(context, ParcelFileDescriptor.class);
    }
}
