/*
 * Missing from the first commit; written from its caller SchemeActivity. Kind 0 is the callback
 * SchemeHandler runs when a link is done with (the transparent link activity finishes); kind 1 is
 * the lazy factory of the privacy dialog shown before consent, whose agree callback (kind 2)
 * handles the waiting link and whose disagree callback (kind 3) closes the activity, as the
 * splash screen does.
 */
package unnamed;

import com.cyraren.archaism.activity.SchemeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SchemeAction implements Function0 {
    public final SchemeActivity activity;
    public final int kind;

    public SchemeAction(SchemeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return new PrivacyDialog(this.activity, new SchemeAction(this.activity, 2), new SchemeAction(this.activity, 3));
            case 2:
                this.activity.handleIntent(this.activity.getIntent());
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
