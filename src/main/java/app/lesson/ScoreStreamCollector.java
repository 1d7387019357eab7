/*
 * Collects a flow of Event values from a streamed scoring reply and routes each one to a callback.
 * Message2 text is trimmed and checked for a leading <score> or <error> tag: a score is parsed to
 * a float for onScore, error text goes to onError, and any other message goes untrimmed to onText.
 * An Error event calls onFinished, Idle is ignored, and any other Event throws
 * NoWhenBranchMatchedException. Both kinds route alike and differ only in the callback types they
 * cast to.
 */
package app.lesson;

import app.core.Error;
import app.core.Event;
import app.core.Idle;
import app.core.Message2;
import app.dispatch.CallbackDispatcher;
import app.exercise.ui.BlankFillingCallback;
import app.exercise.ui.ExampleQuestionView;
import app.factory.ServiceFactory;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScoreStreamCollector implements FlowCollector {
    /**
     * 0 casts the callbacks to BlankFillingCallback and CallbackDispatcher, any other value to
     * ExampleQuestionView; the callbacks passed in must match or a ClassCastException follows.
     */
    public final int kindFlg;
    public final Function1 onScore;
    public final Function1 onError;
    public final Function1 onText;
    public final Function0 onFinished;

    public ScoreStreamCollector(Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.kindFlg = i;
        this.onScore = function1;
        this.onError = function12;
        this.onText = function13;
        this.onFinished = function0;
    }

    @Override
    public final Object b(Object obj, Continuation bVar) {
        Object obj2 = obj;
        Unit unit = Unit.INSTANCE;
        String str2;
        String str3;
        Float valueOf;
        switch (this.kindFlg) {
            case 0:
                Event evt2 = (Event) obj2;
                if (evt2 instanceof Message2) {
                    // The tag test is case-sensitive, so a message starting with <SCORE> goes to
                    // onText.
                    if (StringsKt.startsWith(StringsKt.trim(((Message2) evt2).data).toString(), "<score>", false)) {
                        str2 = StringsKt.trim(((Message2) evt2).data).toString();
                        // Takes the text between the tags; a missing </score> keeps everything
                        // after <score>. Example: "<score>87.5</score>" yields "87.5".
                        str3 = StringsKt.substringBefore(StringsKt.substringAfter(str2, "<score>", str2), "</score>", StringsKt.substringAfter(str2, "<score>", str2));
                        BlankFillingCallback exampleQuestionQuestionsAdapter = (BlankFillingCallback) this.onScore;
                        valueOf = StringsKt.toFloatOrNull(str3);
                        // Unparsable text such as "abc" gives 0.0 rather than an error.
                        exampleQuestionQuestionsAdapter.invoke(Float.valueOf(valueOf != null ? valueOf.floatValue() : 0.0f));
                    } else if (StringsKt.startsWith(StringsKt.trim(((Message2) evt2).data).toString(), "<error>", false)) {
                        str2 = StringsKt.trim(((Message2) evt2).data).toString();
                        // Same extraction for errors: the text after <error>, cut at </error> when
                        // present.
                        str3 = StringsKt.substringBefore(StringsKt.substringAfter(str2, "<error>", str2), "</error>", StringsKt.substringAfter(str2, "<error>", str2));
                        ((CallbackDispatcher) this.onError).invoke(str3);
                    } else {
                        ((BlankFillingCallback) this.onText).invoke(((Message2) evt2).data);
                    }
                } else if (evt2 instanceof Error) {
                    ((ServiceFactory) this.onFinished).invoke();
                } else if (!(evt2 instanceof Idle)) {
                    // Reached only for an Event subtype other than Message2, Error and Idle.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                Event evt = (Event) obj2;
                if (evt instanceof Message2) {
                    if (StringsKt.startsWith(StringsKt.trim(((Message2) evt).data).toString(), "<score>", false)) {
                        str2 = StringsKt.trim(((Message2) evt).data).toString();
                        // Split over two steps here but yields the same inner text as kind 0.
                        str3 = StringsKt.substringAfter(str2, "<score>", str2);
                        str2 = "</score>";
                        str2 = StringsKt.substringBefore(str3, str2, str3);
                        ExampleQuestionView exampleQuestionsAdapter = (ExampleQuestionView) this.onScore;
                        valueOf = StringsKt.toFloatOrNull(str2);
                        exampleQuestionsAdapter.invoke(Float.valueOf(valueOf != null ? valueOf.floatValue() : 0.0f));
                    } else if (StringsKt.startsWith(StringsKt.trim(((Message2) evt).data).toString(), "<error>", false)) {
                        str2 = StringsKt.trim(((Message2) evt).data).toString();
                        str3 = StringsKt.substringBefore(StringsKt.substringAfter(str2, "<error>", str2), "</error>", StringsKt.substringAfter(str2, "<error>", str2));
                        ((ExampleQuestionView) this.onError).invoke(str3);
                    } else {
                        ((ExampleQuestionView) this.onText).invoke(((Message2) evt).data);
                    }
                } else if (evt instanceof Error) {
                    ((ServiceFactory) this.onFinished).invoke();
                } else if (!(evt instanceof Idle)) {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
