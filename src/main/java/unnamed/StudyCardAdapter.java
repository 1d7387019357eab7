/*
 * Missing from the first commit; named only by DispatchLambda's default case (a study card holder that hands its card to onCardClick); the study home list is StudyHomeFragment.StudyCardAdapter, which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StudyCardAdapter {
    private StudyCardAdapter() {
    }

    public static final class Holder {
        public final Function1 onCardClick;

        private Holder(Function1 onCardClick) {
            this.onCardClick = onCardClick;
        }

        public static final class Config {
            public int flag;

            private Config() {
            }
        }
    }
}
