/*
 * Copies a MajorQuestionSentence's content, dots, waves and underlines into a new sentence whose
 * type is always set to 3.
 */
package unnamed;

import com.cyraren.archaism.data.MajorQuestionSentence;

public final class MajorQuestionSentenceCopy2 extends MajorQuestionSentence {

    public MajorQuestionSentenceCopy2(MajorQuestionSentence sentence) {
        super();
        // getClass() throws NullPointerException at once when sentence is null.
        sentence.getClass();
        setType(3);
        setContent(sentence.getContent());
        setDots(sentence.getDots());
        setWaves(sentence.getWaves());
        setUnderlines(sentence.getUnderlines());
    }
}
