/*
 * Plays a sound when its sample finishes loading by calling play with the stored context and path.
 * The load status is ignored, and play itself skips ids cached as 0.
 */
package app.core;

import android.content.Context;
import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final SoundPlayer player;
    public final Context context;
    public final String path;


    public SoundLoadListener(SoundPlayer loader, Context context, String path) {
        player = loader;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        player.play(context, path);
    }

}
