/*
 * Turns an Integer resource id into an android.resource URI and hands it to a delegate loader for
 * that URI. The nested factories choose the delegate. It is either the registry's
 * Uri-to-InputStream loader, its Uri-to-AssetFileDescriptor loader, or NoOpLoader.INSTANCE without
 * consulting the registry.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class ResourceUriLoader implements DataLoader {
    public final Resources resources;
    public final DataLoader delegate;

    public ResourceUriLoader(Resources resources, DataLoader delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every model, but buildLoadData casts the model to Integer, so any other type
        // fails there with ClassCastException.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object data, int i, int i2, LoadOptions options) {
        Integer num = (Integer) data;
        Object model = num;
        LoadData loadData = null;
        try {
            // The URI holds the package name that owns the id, then a slash and the id in decimal;
            // getResourcePackageName throws NotFoundException for an unknown id.
            model = Uri.parse("android.resource://" + resources.getResourcePackageName(num) + "/" + model);
        } catch (Resources.NotFoundException e) {
            // An unknown id is logged only when warnings are loggable for this tag, and it yields
            // null, so no load is started.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }
            model = null;
        }
        return model != null ? delegate.buildLoadData(model, i, i2, options) : loadData;
    }

    public static class InputStreamFactory implements LoaderFactory {
        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final DataLoader build(LoaderRegistry multiModelLoaderFactory) {
            DataLoader loader = multiModelLoaderFactory.getLoader(Uri.class, InputStream.class);
            return new ResourceUriLoader(resources, loader);
        }
    }

    public static class ResourceStreamFactory implements LoaderFactory {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final DataLoader build(LoaderRegistry multiModelLoaderFactory) {
            // Ignores the registry; every load built from this factory goes to NoOpLoader.
            return new ResourceUriLoader(resources, NoOpLoader.INSTANCE);
        }
    }

    public static final class AssetFileDescriptorFactory implements LoaderFactory {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final DataLoader build(LoaderRegistry multiModelLoaderFactory) {
            DataLoader loader = multiModelLoaderFactory.getLoader(Uri.class, AssetFileDescriptor.class);
            return new ResourceUriLoader(resources, loader);
        }
    }
}
