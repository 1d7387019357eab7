/*
 * Holds a parsed animation: frame range and rate, layers, markers, fonts, characters and image
 * assets, plus warnings collected while loading. Image assets are kept at the density recorded in
 * scale. They are rescaled when read at a different system density.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnimationComposition {
    public float scale;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean isComplete;
    public TextLayerList textLayers;
    public ArrayList markers;
    public CharacterMap characters;
    public HashMap fontMap;
    public ArrayList layers;
    public HashMap layerMap;
    public HashMap imageAssets;
    public final WarningSet warnings = new WarningSet();
    public final HashSet loggedWarnings = new HashSet<>();
    public int dependencyCount = 0;

    /**
     * Logs the warning and keeps it in a set, so a repeated warning is stored once.
     */
    public final void addWarning(String str) {
        LottieLog.warn(str);
        this.loggedWarnings.add(str);
    }

    public final float getDuration() {
        // Frames divided by the rate give seconds, and times 1000 gives milliseconds, truncated by
        // the long cast. For example, frames 0 to 90 at 60 fps give 1500.
        return (long) (((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f);
    }

    public final Map getImages() {
        float systemDensity = GraphicsUtils.getSystemDensity();
        if (systemDensity != this.scale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.imageAssets.entrySet()) {
                HashMap hashMap = this.imageAssets;
                String str = (String) entry.getKey();
                ImageAsset imageAsset = (ImageAsset) entry.getValue();
                // Each asset is replaced by a copy sized by scale over density. With scale 2 and
                // density 3, a 300 px wide asset becomes 200 px, and its bitmap, if loaded, is
                // rescaled with filtering.
                float f = this.scale / systemDensity;
                ImageAsset imageAsset2 = new ImageAsset((int) (imageAsset.width * f), (int) (imageAsset.height * f), imageAsset.id, imageAsset.fileName, imageAsset.directory);
                Bitmap bitmap = imageAsset.bitmap;
                if (bitmap != null) {
                    imageAsset2.bitmap = Bitmap.createScaledBitmap(bitmap, imageAsset2.width, imageAsset2.height, true);
                }
                hashMap.put(str, imageAsset2);
            }
        }
        // Recording the new density keeps the next call from rescaling assets that are already
        // rescaled.
        this.scale = systemDensity;
        return this.imageAssets;
    }

    public final LabelLayout getMarker(String str) {
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            LabelLayout labelLayout = (LabelLayout) this.markers.get(i);
            String str2 = labelLayout.text;
            // Matches case-insensitively, and also accepts a marker name that ends in a carriage
            // return.
            if (str2.equalsIgnoreCase(str) || (str2.endsWith("\r") && str2.substring(0, str2.length() - 1).equalsIgnoreCase(str))) {
                return labelLayout;
            }
        }
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        ArrayList layers = this.layers;
        int size = layers.size();
        int i = 0;
        while (i < size) {
            Object layer = layers.get(i);
            i++;
            sb.append(((LayerModel) layer).describe("\t"));
        }
        return sb.toString();
    }
}
