/*
 * A keyword of a sentence or lesson with its explanation, as the keyword chips show it
 * (GuideArticleView, AppreciationPoetryLearnPane, CourseSegmentView, the course summary's core
 * words).
 */
package unnamed;

public final class KeywordPair {
    public final String word;
    public final String definition;

    public KeywordPair(String word, String definition) {
        this.word = word;
        this.definition = definition;
    }

    public final String getWord() {
        return this.word;
    }

    public final String getDefinition() {
        return this.definition;
    }
}
