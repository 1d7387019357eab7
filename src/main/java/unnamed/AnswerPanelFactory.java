/*
 * Builds the current answer panel for one question, chosen by the question's category, and hands
 * it the question and the optional reading material (MajorQuestion). The host then sets the
 * fragment and view models and calls bindQuestion. Categories as the exercise views read them:
 * 0 read aloud, 1 ordering, 2 translation choice, 3 sentence breaks, 4 and 5 short answer,
 * 6 and 7 choice, 8 fill in the blank, 9 true/false.
 * An unknown category gives null, which the hosts answer with a toast.
 * The hosts name it AnswerPanelFactory.create, QuestionPaneFactory.createPane,
 * UiHelpers.createQuestionView and CoreUtils.createPanel; it is written once here.
 */
package unnamed;

import android.content.Context;

import com.cyraren.archaism.data.MajorQuestion;
import com.cyraren.archaism.data.Question;

public final class AnswerPanelFactory {
    private AnswerPanelFactory() {
    }

    public static AnswerPanelBase create(Context context, Question question, MajorQuestion majorQuestion) {
        AnswerPanelBase panel;
        switch (question.getCategory()) {
            case 0:
                panel = new ReadAloudView(context);
                break;
            case 1:
                panel = new OrganizeTextExerciseView(context);
                break;
            case 2:
            case 6:
            case 7:
                panel = new ChoiceQuizView(context);
                break;
            case 3:
                panel = new ExerciseSentenceSegmentView(context);
                break;
            case 4:
            case 5:
                panel = new EssayQuestionView(context);
                break;
            case 8:
                panel = new BlankFillingExerciseView(context);
                break;
            case 9:
                panel = new ChoiceExerciseView(context);
                break;
            default:
                return null;
        }
        panel.setQuestion(question);
        panel.setMajorQuestion(majorQuestion);
        return panel;
    }
}
