/*
 * Contract pairing an Intent builder with a parser for the returned result code and Intent.
 * getSynchronousResult returns null unless a subclass supplies an immediate answer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {

    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(int i, Intent intent);

    public static final class SynchronousResult {

        public final Object value;

        public SynchronousResult(Object obj) {
            this.value = obj;
        }
    }
}
