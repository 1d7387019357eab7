/*
 * Builds a FileUriLoader that combines the stored context with two loaders, both producing
 * dataClass, that it requests from the given registry. One loader takes File input and the other
 * takes Uri input. The registry is queried again on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class FileUriLoaderFactory implements DataLoaderFactory {
    public final Context context;
    public final Class dataClass;

    public FileUriLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public final DataLoader build(LoaderRegistry multiFactory) {
        final Class<File> fileClazz = File.class;
        final DataLoader fileFactory = multiFactory.create(fileClazz, dataClass);
        final DataLoader uriFactory = multiFactory.create(Uri.class, dataClass);
        final Context context = this.context;
        return new FileUriLoader(context, fileFactory, uriFactory, dataClass);
    }
}
