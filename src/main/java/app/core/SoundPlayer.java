/*
 * Loads sounds into one shared SoundPool and plays them at the current music-stream volume. load
 * resolves a path to a sample id, caches the id by path and registers a SoundLoadListener under
 * that id. When the pool reports completion, the instance listener looks the id up in
 * pendingLoads, and that listener then calls play. A path already cached with a non-zero id is
 * played right away instead of being loaded again.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;

import unnamed.CoreUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

public final class SoundPlayer {

    public static final SoundPlayer instance = new SoundPlayer();

    public final HashMap loadedSounds = new HashMap();

    private final HashMap pendingLoads = new HashMap();

    /**
     * Allows at most 16 simultaneous streams on stream type 3, which AudioManager defines as the
     * music stream.
     */
    public final SoundPool soundPool = new SoundPool(16, 3, 0);

    // The pool holds a single listener, so each completion is routed by sample id to the
    // listener given for the load that produced it.
    {
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // remove boxes sampleId to an Integer, matching the keys boxed in whenLoaded, and
                // takes the entry out so each load notifies only once.
                SoundPool.OnLoadCompleteListener l = (SoundPool.OnLoadCompleteListener) pendingLoads.remove(sampleId);
                if (l != null) {
                    l.onLoadComplete(pool, sampleId, status);
                }
            }
        });
    }

    public void load(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Integer soundId = (Integer) loadedSounds.get(path);
        // An id of 0 counts as not loaded, so a path whose earlier load failed is tried again.
        if (soundId != null && soundId != 0) {
            play(context, path);
            return;
        }

        Integer newSoundId;
        // The prefix test lowercases with Locale.US, which makes it case-insensitive, while
        // substring keeps the rest of the original path unchanged.
        if (path.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(2))) {
            try {
                AssetFileDescriptor afd = context.getAssets().openFd(path.substring(CoreUtils.schemePrefix(2).length()));
                try {
                    newSoundId = soundPool.load(afd, 1);
                } finally {
                    afd.close();
                }
            } catch (IOException io) {
                io.printStackTrace();
                // An unreadable asset is cached as 0, so play skips it until a later load
                // succeeds.
                newSoundId = 0;
            }
        } else if (path.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(1))) {
            String prefix = CoreUtils.schemePrefix(1);
            if (!path.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(1))) {
                throw new IllegalArgumentException(String.format(
                        "URI [%1$s] doesn't have expected path [%2$s]", path, prefix)
                );
            }
            String s = path.substring(prefix.length());
            newSoundId = soundPool.load(s, 1);
        } else if (path.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(4))) {
            String prefix = CoreUtils.schemePrefix(4);
            if (!path.toLowerCase(Locale.US).startsWith(CoreUtils.schemePrefix(4))) {
                throw new IllegalArgumentException(String.format(
                        "URI [%1$s] doesn't have expected path [%2$s]", path, prefix));
            }
            String s2 = path.substring(prefix.length());
            // The remainder must be a decimal resource id; otherwise parseInt throws
            // NumberFormatException out of load.
            newSoundId = soundPool.load(context, Integer.parseInt(s2), 1);
        } else {
            newSoundId = soundPool.load(path, 1);
        }

        loadedSounds.put(path, newSoundId);
        whenLoaded(newSoundId, new SoundLoadListener(this, context, path));
    }

    /** The completion of this sample id goes to the given listener. */
    public void whenLoaded(int soundId, SoundPool.OnLoadCompleteListener listener) {
        pendingLoads.put(soundId, listener);
    }

    public void play(Context context, String path) {
        Integer loadedSoundId = (Integer) loadedSounds.get(path);

        if (loadedSoundId == null || loadedSoundId == 0) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService("audio");

        if (audioManager == null) {
            return;
        }

        try {
            // Example: volume 6 of 15 gives 0.4 for both channels, played at priority 1 with no
            // loop and a normal rate of 1.0.
            float f = (float) audioManager.getStreamVolume(3) / (float) audioManager.getStreamMaxVolume(3);
            soundPool.play(loadedSoundId, f, f, 1, 0, 1.0f);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
