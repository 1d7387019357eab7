/*
 * Holds the preview screen's media arguments from the saved state handle, each read on first
 * access through SavedMediaLoader. medias is the list, empty when its key is absent. media is the
 * single item and may be null.
 */
package app.factory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class PreviewViewModel extends ViewModel {
    public final Lazy media;
    public final Lazy medias;

    public PreviewViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.medias = kotlin.LazyKt.lazy(new SavedMediaLoader(savedStateHandle, 0));
        this.media = kotlin.LazyKt.lazy(new SavedMediaLoader(savedStateHandle, 1));
    }
}
