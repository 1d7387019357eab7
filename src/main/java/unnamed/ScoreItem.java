/*
 * Missing from the first commit; written from its callers. One OCR recognition candidate: the
 * recognized text and its score (RecognizeCandidatesCoroutine builds one per native candidate;
 * PoemTextFormatter case 21 formats it as "label:score").
 */
package unnamed;

public final class ScoreItem {
    public final String label;
    public final float score;

    public ScoreItem(String label, float score) {
        this.label = label;
        this.score = score;
    }
}
