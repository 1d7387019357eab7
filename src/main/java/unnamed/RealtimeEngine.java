/*
 * Missing from the first commit; written from its caller (PoemReciteView.onRecognized, built
 * lazily by ViewInitializer kind 3): the matcher of a whole-text recitation while it is spoken.
 * checker is the view's PinyinMatcher. Result is one step of the match: mode FULL shows the match
 * colours, matchResult holds the misread/unread characters, complete says nothing is left, and
 * finishReason (TARGET_EMPTY: nothing to recite) ends the recording at once.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RealtimeEngine {
    public final PinyinMatcher checker;

    public RealtimeEngine(PinyinMatcher checker) {
        this.checker = checker;
    }

    public static final class Result {
        public final VisibilityMode mode;
        public final String text;
        public final ReadingErrorMessageBuilder matchResult;
        public final boolean complete;
        public final TargetMode finishReason;

        public Result(VisibilityMode mode, String text, ReadingErrorMessageBuilder matchResult, boolean complete, TargetMode finishReason) {
            this.mode = mode;
            this.text = text;
            this.matchResult = matchResult;
            this.complete = complete;
            this.finishReason = finishReason;
        }

        /** Kotlin default-argument form: bit 2 (text) gives null, bit 16 (finishReason) gives null. */
        public Result(VisibilityMode mode, String text, ReadingErrorMessageBuilder matchResult, boolean complete, TargetMode finishReason, int defaults, DefaultConstructorMarker marker) {
            this(mode, (defaults & 2) != 0 ? null : text, matchResult, complete, (defaults & 16) != 0 ? null : finishReason);
        }
    }
}
