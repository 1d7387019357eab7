/*
 * Missing from the first commit; named only by ResultBindingAction kinds 0 to 7 (the rows of an
 * analysis list: headers, texts, analysis texts, a divider, notes and a footer), which nothing in
 * the app builds. Kept to plain types: the host's stability marker those kinds read and the three
 * row item types with the text they show.
 */
package unnamed;

public final class AnalysisPage {
    public static final int STABLE = 0;

    /** A heading row. */
    public static final class Header {
        public final String text;

        public Header(String text) {
            this.text = text;
        }
    }

    /** A separating row; it shows no text. */
    public static final class Divider {
    }

    /** The closing note row. */
    public static final class Footer {
        public final String text;

        public Footer(String text) {
            this.text = text;
        }
    }
}
