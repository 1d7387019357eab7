/*
 * Keeps answers and timing records in static maps that live for the whole process. recordAnswer
 * adds a result keyed by question and answer id. getAccuracy filters those results by the key's
 * lesson id and computes the correct share. getTotalScore sums the VisitorDuration entries that
 * TimedGate.runGated adds under a session key when no user is logged in. Insertion order is kept
 * because both maps are LinkedHashMaps.
 */
package app.core;

import com.cyraren.archaism.data.VisitorQuestionKey;
import com.cyraren.archaism.data.VisitorQuestionResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class QuestionStats {
    public static final LinkedHashMap answers;
    public static final LinkedHashMap groupedScores;

    /**
     * Returns correct results divided by matching results. For example, 3 matches with 2 correct
     * give 0.6667, and no matches return 0.
     */
    public static final float getAccuracy(long lessonId) {
        LinkedHashMap lessonAnswers = new LinkedHashMap();
        Set entries = answers.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            VisitorQuestionKey key = (VisitorQuestionKey) entry.getKey();
            if (key.getLessonId() == lessonId) lessonAnswers.put(entry.getKey(), entry.getValue());
        }
        int total = lessonAnswers.size();
        if (total == 0) return 0.0f;
        Collection values = lessonAnswers.values();
        int correct = 0;
        if (values == null || !values.isEmpty()) {
            Iterator valIterator = values.iterator();
            while (valIterator.hasNext()) {
                VisitorQuestionResult result = (VisitorQuestionResult) valIterator.next();
                // Only results whose isCorrect is 1 are counted; if the counter wraps negative, an
                // ArithmeticException is thrown.
                if (result.getIsCorrect() == 1 && ++correct < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return (correct * 1.0f) / total;
    }

    public static final long getTotalScore(long lessonId) {
        long sum = 0;
        // The long id is boxed to Long, which matches the keys TimedGate stores.
        ArrayList durations = (ArrayList) groupedScores.get(lessonId);
        if (durations != null) {
            Iterator iter = durations.iterator();
            while (iter.hasNext()) {
                VisitorDuration dur = (VisitorDuration) iter.next();
                // Returns the sum of every duration field, or 0 when the id has no list.
                sum += dur.duration;
            }
        }
        return sum;
    }

    public static final void recordAnswer(long questionId, long answerId, boolean isCorrect) {
        VisitorQuestionKey key = new VisitorQuestionKey(questionId, answerId);
        LinkedHashMap map = answers;
        boolean containsKey = map.containsKey(key);
        // A repeated question and answer pair keeps its first result and ignores later ones.
        if (!containsKey) {
            VisitorQuestionResult result = new VisitorQuestionResult(answerId, isCorrect ? 1 : 0);
            map.put(key, result);
        }
    }

    static {
        LinkedHashMap grouped = new LinkedHashMap();
        groupedScores = grouped;
        LinkedHashMap ans = new LinkedHashMap();
        answers = ans;
    }
}
