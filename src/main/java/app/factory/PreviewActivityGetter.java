/*
 * Wraps one of three no-argument calls on the preview activity as a Function0, so the call can be
 * passed where a supplier is expected. The code given at construction picks the call; every value
 * other than 0 or 1 takes the last one.
 */
package app.factory;

import com.cyraren.archaism.activity.PreviewImageActivity;

import app.intrinsics.Lambda;
import kotlin.jvm.functions.Function0;

public final class PreviewActivityGetter extends Lambda implements Function0 {

    public final int value;
    public final PreviewImageActivity activity;

    public PreviewActivityGetter(int i10, PreviewImageActivity previewImageActivity) {
        super(0);
        this.value = i10;
        this.activity = previewImageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.f();
            default:
                return this.activity.d();
        }
    }
}
