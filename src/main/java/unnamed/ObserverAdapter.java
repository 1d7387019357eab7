/*
 * A LiveData Observer that hands each value to a Kotlin function (missing from the first commit;
 * written from its caller, FreeDownloadsActivity, which observes the download list state with it).
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
