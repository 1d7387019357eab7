/*
 * Missing from the first commit; written from its caller (SwitchLambda 4, the appreciation list):
 * the action the membership gate (AppUtils.safeApiCall) runs for a members-only appreciation once
 * the user may open it. Kind 5 opens the appreciation from the list fragment; other kinds are not
 * used by any caller.
 */
package unnamed;

import com.cyraren.archaism.data.Appreciation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlphabetRunner implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public AlphabetRunner(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                ((AppreciationHomeFragment) this.owner).openAppreciation((Appreciation) this.item);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AlphabetRunner kind " + this.kind);
        }
    }
}
