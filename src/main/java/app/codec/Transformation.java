/*
 * Cache-keyed contract that turns a resource into one for a target size.
 */
package app.codec;

import android.content.Context;

import app.engine.Resource;

public interface Transformation extends CacheKey
{
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
