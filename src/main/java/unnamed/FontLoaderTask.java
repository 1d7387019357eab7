/*
 * Callable that requests fonts through PendingRequests.requestFonts with the stored context,
 * weight and tag. Its last constructor argument, stored as mode, decides how payload is read.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FontLoaderTask implements Callable {

    public final int mode;
    public final int fontWeight;
    public final Context context;
    public final String tag;
    public final Object payload;

    public FontLoaderTask(String tag, Context context, Object payload, int fontWeight, int fontSize) {
        this.mode = fontSize;
        this.tag = tag;
        this.context = context;
        this.payload = payload;
        this.fontWeight = fontWeight;
    }

    @Override
    public Object call() {
        LoadResult2 result;

        switch (mode) {
            case 0:
                // Mode 0 expects one FontRequestSpec and wraps it in an unmodifiable one-element
                // list; a null payload throws NullPointerException here.
                Object[] requests = {(FontRequestSpec) payload};

                ArrayList list = new ArrayList(1);
                for (int i = 0; i < 1; i++) {
                    Object request = requests[i];
                    Objects.requireNonNull(request);
                    list.add(request);
                }

                return PendingRequests.requestFonts(context, fontWeight, Collections.unmodifiableList(list), tag);

            default:
                try {
                    // Other modes take payload as a ready List. Any Throwable becomes
                    // LoadResult2(-3) instead of propagating, whereas mode 0 lets failures escape.
                    result = PendingRequests.requestFonts(context, fontWeight, (List) payload, tag);
                } catch (Throwable throwable) {
                    result = new LoadResult2(-3);
                }

                return result;
        }
    }
}
