/*
 * Turns one input object into one result, using the caseIndex fixed when the instance is built, so
 * a single Function1 class can serve as many different callbacks. Some cases handle failures: they
 * print the stack trace, and some also show a toast or log an analytics event. Others pick display
 * text out of a Quote, PoeticLine, HiddenCharInfo or ScoreItem, or build list keys and cookie
 * strings. Every case casts the argument first, so an object of the wrong type throws
 * ClassCastException before any work is done. Cases that only have side effects return
 * Unit.INSTANCE.
 */
package unnamed;

import com.cyraren.archaism.data.PoeticLine;
import com.cyraren.archaism.data.Quote;
import com.cyraren.archaism.data.WeekPlan;
import com.cyraren.archaism.utils.net.Result;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class PoemTextFormatter implements Function1 {
    /**
     * The value is fixed per instance; any value outside 0 to 28 goes to the default branch, which
     * returns the Quote's original text.
     */
    public final int caseIndex;
    public PoemTextFormatter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        // str starts empty and is reused twice: as the fallback text in case 0 and as the summary
        // in case 10.
        String str = "";
        Unit unit = Unit.INSTANCE;
        Object value = null;
        switch (caseIndex) {
            case 0: {
                ApiException error = (ApiException) obj;
                error.printStackTrace();
                String message = error.errorMessage;
                // A null message produces an empty toast rather than no toast, and the failure
                // event is logged in both cases.
                MessageToaster.show(message != null ? message : str);
                Analytics.INSTANCE.logEvent("vip_pay_failed");
                return unit;
            }
            case 1: {
                ItemRegistry registry = (ItemRegistry) obj;
                // Only the cast runs here, so an argument that is not an ItemRegistry fails; any
                // other argument causes nothing.
                return unit;
            }
            case 2: {
                PoeticLine line = (PoeticLine) obj;
                // The numeric id becomes its decimal string, so id 42 gives "42".
                return String.valueOf(line.getId());
            }
            case 3: {
                Quote quote = (Quote) obj;
                // Cases 3 to 7, 11, 25, 26 and the default all return the raw original text, which
                // may be null.
                return quote.getOriginal();
            }
            case 4: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
            case 5: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
            case 6: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
            case 7: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
            case 8: {
                Throwable error = (ApiException) obj;
                error.printStackTrace();
                return unit;
            }
            case 9: {
                Throwable error = (ApiException) obj;
                error.printStackTrace();
                // Unlike case 8, this failure also shows the user a fixed toast message.
                MessageToaster.show("解除绑定失败，请稍后重试");
                return unit;
            }
            case 10: {
                PlanItem item = (PlanItem) obj;
                // Builds a string key for each list item: empty items give "empty:" followed by
                // their text, and task items give a colon-separated record of their plan fields.
                if (item instanceof EmptyMessage) {
                    value = "empty:".concat(((EmptyMessage) item).text);
                } else if (item instanceof TaskPlanItem) {
                    WeekPlan plan = ((TaskPlanItem) item).plan;
                    long id = plan.getId();
                    int status = plan.getStatus();
                    int type = plan.getType();
                    long lessonId = plan.getLessonId();
                    String lessonName = plan.getLessonName();
                    String summary = plan.getSummary();
                    if (summary != null) {
                        str = summary;
                    }
                    // For id 5, status 1, type 2, lessonId 9 and lessonName "Ode", the builder
                    // holds "task:5:1:2:9:Ode" when joinWith receives it, together with ":" and
                    // the summary, which is "" when the plan has none.
                    value = BindingFactory.joinWith(new StringBuilder("task:").append(id).append(":").append(status).append(":").append(type).append(":").append(lessonId).append(":").append(lessonName), ":", str);
                } else {
                    // Any other PlanItem subtype reaches Exhaustive.fail, and value stays null if
                    // that call returns.
                    Exhaustive.fail();
                }
                return value;
            }
            case 11: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
            case 12: {
                Result response = (Result) obj;
                // The stored flag mirrors the result's success, so a failed report records false.
                AppSettings.INSTANCE.setGetuiCidReported(response.isSuccess());
                return unit;
            }
            case 13: {
                ApiException error = (ApiException) obj;
                return unit;
            }
            case 15: {
                Pair cookie = (Pair) obj;
                // Joins the two parts with "=", so first "sid" and second "abc" give "sid=abc".
                return cookie.getFirst() + "=" + cookie.getSecond();
            }
            // Unboxing throws if the argument is null or not an Integer; the result is false for
            // every number.
            case 16:
                ((Integer) obj).intValue();
                return Boolean.FALSE;
            case 17:
                ((Boolean) obj).booleanValue();
                return unit;
            case 18: {
                Quote quote = (Quote) obj;
                return PoemCardView2.getDisplayText(quote);
            }
            case 19: {
                Quote quote = (Quote) obj;
                String original = quote.getOriginal();
                // Falls back to the card's display text when the original is null or blank.
                return StringUtils.isNullOrBlank(original) ? PoemCardView2.getDisplayText(quote) : original;
            }
            case 20: {
                Quote quote = (Quote) obj;
                String sentence = quote.getSentence();
                // Uses the same fallback as case 19, but prefers the sentence field.
                return StringUtils.isNullOrBlank(sentence) ? PoemCardView2.getDisplayText(quote) : sentence;
            }
            case 21: {
                ScoreItem scoreItem = (ScoreItem) obj;
                // The score is written with three decimals in the default locale, so label "a" and
                // score 0.5 pass "a", ":" and "0.500" to BindingFactory.join.
                return BindingFactory.join(scoreItem.label, ":", String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(scoreItem.score)}, 1)));
            }
            case 22: {
                PoemReciteView.HiddenCharInfo info = (PoemReciteView.HiddenCharInfo) obj;
                return info.pinyin;
            }
            case 23: {
                PoemReciteView.HiddenCharInfo info = (PoemReciteView.HiddenCharInfo) obj;
                // Returns the hidden character as a one-character string, where cases 22 and 24
                // return its pinyin.
                return String.valueOf(info.character);
            }
            case 24: {
                PoemReciteView.HiddenCharInfo info = (PoemReciteView.HiddenCharInfo) obj;
                return info.pinyin;
            }
            case 25: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
            case 26: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
            case 27: {
                String ignored = (String) obj;
                return unit;
            }
            case 28: {
                PoemReciteView.HiddenCharInfo info = (PoemReciteView.HiddenCharInfo) obj;
                return String.valueOf(info.character);
            }
            default: {
                Quote quote = (Quote) obj;
                return quote.getOriginal();
            }
        }
    }

    /**
     * Only caseIndex is kept; the view argument is not stored.
     */
    public PoemTextFormatter(PoemCardView2 poemCardView, int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
