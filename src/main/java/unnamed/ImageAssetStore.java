/*
 * Holds image assets keyed by name, together with a base path and an optional application context.
 * Assets live in the caller's map. Only their bitmap field is changed here, always under one lock
 * shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public class ImageAssetStore {

	/**
	 * A static lock, so bitmap writes are serialized across all stores, not just within one
	 * instance.
	 */
	public static final Object lock = new Object();

	public final String basePath;
	public final Context context;
	public final Map entries;

	public ImageAssetStore(final Drawable.Callback callback, final String fileName, final ImageAssetProvider listener, final Map<String, ImageAsset> map) {
		// Appends a slash only when it is missing: "images" becomes "images/", while "images/", an
		// empty name and null are kept as they are.
		basePath = TextUtils.isEmpty(fileName) || fileName.charAt(fileName.length() - 1) == '/' ? fileName : fileName.concat("/");
		entries = map;
		// The context is taken from the callback only when it is a View; any other callback leaves
		// the context null.
		context = callback instanceof final View v ? v.getContext().getApplicationContext() : null;
	}

	/**
	 * The name must already be a key in the map; a missing key yields null and the field write
	 * throws NullPointerException.
	 */
	public final void setBitmap(final String str, final Bitmap bitmap) {
		synchronized (lock) {
			((ImageAsset) entries.get(str)).bitmap = bitmap;
		}
	}
}
