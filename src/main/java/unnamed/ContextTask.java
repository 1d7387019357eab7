/*
 * Background jobs that need a Context, chosen by kind. Kind 3: RecognizerHolder's one-time setup,
 * which creates the process-wide recognizer from the context and warms it up (loads its model).
 * Other kinds are added by the parts that use them.
 */
package unnamed;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                RecognizerHolder.INSTANCE.getRecognizer(this.context).warmUp();
                return;
            default:
                throw new IllegalStateException("ContextTask kind " + this.kind);
        }
    }
}
