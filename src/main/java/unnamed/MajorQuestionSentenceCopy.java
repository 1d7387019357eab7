/*
 * Builds a new sentence with type 2 that reuses the source's content, dots, waves and underlines;
 * a null source throws NullPointerException at the first getter.
 */
package unnamed;

import com.cyraren.archaism.data.MajorQuestionSentence;

/**
 * 复制一条句子，并将类型设为 2
 */
public final class MajorQuestionSentenceCopy extends MajorQuestionSentence {
    public MajorQuestionSentenceCopy(MajorQuestionSentence majorQuestionSentence) {
        super();
        setType(2);
        setContent(majorQuestionSentence.getContent());
        setDots(majorQuestionSentence.getDots());
        setWaves(majorQuestionSentence.getWaves());
        setUnderlines(majorQuestionSentence.getUnderlines());
    }

}
