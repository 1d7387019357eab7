/*
 * Builds a type 1 MajorQuestionSentence that copies content, dots, waves and underlines from
 * another sentence; the other sentence's type is not carried over.
 */
package unnamed;

import com.cyraren.archaism.data.MajorQuestionSentence;

public final class QuestionSentenceCopy extends MajorQuestionSentence {

    public QuestionSentenceCopy(final MajorQuestionSentence original) {
        super();
        setType(1);
        setContent(original.getContent());
        setDots(original.getDots());
        setWaves(original.getWaves());
        setUnderlines(original.getUnderlines());
    }
}
