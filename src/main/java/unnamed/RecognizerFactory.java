/*
 * Lazy initializers that need a Context. Kind 0: the AudioManager (CourseVideoPlayerView's volume
 * gesture). Other kinds are added by the parts that use them.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class RecognizerFactory implements Function0 {
    public final Context context;
    public final int kind;

    public RecognizerFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.context.getSystemService(Context.AUDIO_SERVICE);
            case 1:
                // ReadAloudView: the shared realtime recognizer (built once, from the assets).
            case 2:
                // PoemReciteView: the same shared recognizer.
                return RecognizerHolder.INSTANCE.getRecognizer(this.context);
            default:
                throw new IllegalStateException("RecognizerFactory kind " + this.kind);
        }
    }
}
