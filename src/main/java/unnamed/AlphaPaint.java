/*
 * Paint subclass that sets a PorterDuff transfer mode at construction, clamps alpha through
 * ColorChannels.clampChannel and ignores text locale changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class AlphaPaint extends Paint {

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        // Below API 30 the clamped alpha is written into the top byte of the colour and the low 24
        // RGB bits are kept. For example, 0x80 with colour 0xFF112233 gives 0x80112233.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor((ColorChannels.clampChannel(alpha) << 24) | (color & 0x00FFFFFF));
        } else {
            super.setAlpha(ColorChannels.clampChannel(alpha));
        }
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint() {
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
