/*
 * Reads a preview argument from a SavedStateHandle when invoked. Code 0 returns the list stored
 * under KEY_MEDIAS, or an empty list when none is stored. Any other code returns the Media under
 * KEY_MEDIA, or null.
 */
package app.factory;

import androidx.lifecycle.SavedStateHandle;

import com.cyraren.archaism.data.Media;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class SavedMediaLoader implements Function0 {

    public final int action;
    public final SavedStateHandle savedState;

    public SavedMediaLoader(SavedStateHandle savedStateHandle, int i10) {
        this.action = i10;
        this.savedState = savedStateHandle;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                List list = (List) this.savedState.get("KEY_MEDIAS");
                return list == null ? EmptyList.INSTANCE : list;
            default:
                // A value of another type stored under this key fails the cast with
                // ClassCastException.
                return (Media) this.savedState.get("KEY_MEDIA");
        }
    }
}
