/*
 * Missing from the first commit; written from its caller LazyString: text values built on first
 * use, by kind. Kind 6 is the device's android_id read from Settings.System (empty when it cannot
 * be read), sent with captcha requests and push registration and shown on the debug screen; the
 * older layer builds the same value in SingletonFactory kind 17. LazyString also builds kind 5 (the
 * older layer's kind 16, a DRM-based id) but never reads its lazy, so kind 5 is not written.
 */
package unnamed;

import android.provider.Settings;

import com.cyraren.archaism.ArchaismApplication;

import kotlin.jvm.functions.Function0;

public final class TextFactory implements Function0 {
    public final int kind;

    public TextFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6: {
                String id = "";
                try {
                    id = Settings.System.getString(ArchaismApplication.Companion.getApplication().getContentResolver(), "android_id");
                } catch (Exception e) {
                }
                return id;
            }
            default:
                throw new IllegalStateException("TextFactory kind " + kind);
        }
    }
}
