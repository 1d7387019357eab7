/*
 * Small shared helpers that the data classes' hashCode and toString call: a hash step that adds a
 * value's hash and multiplies, and StringBuilder steps that append a value and the next label.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** (hash + the value's hash, 0 for null) * multiplier. */
    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return addHash(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return addHash(hash, multiplier, value);
    }

    /** addHash under the name StudyWindow.hashCode calls (lineIds). */
    public static int hashWithString(int hash, int multiplier, String value) {
        return addHash(hash, multiplier, value);
    }

    public static int hashWithFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static void appendInts(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static void appendPair(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** appendLongAndBuild under the name StudyWindow.toString calls. */
    public static String appendAndClose(StringBuilder builder, long value, String end) {
        return appendLongAndBuild(builder, value, end);
    }

    public static StringBuilder newBuilder(Object first, Object second, String start, String label, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder buildWithInts(int first, int second, String start, String label, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    /** The two strings joined: concat("提交", "中") gives "提交中" (Kotlin string concatenation). */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The same join under the name the result classes use: joinText("正确答案：", "A"). */
    public static String joinText(String first, String second) {
        return first + second;
    }

    /** The prefix followed by the number: concat(2, "secondary") gives "secondary2". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix, the number and the suffix: concat(75, "亮度 ", "%") gives "亮度 75%". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Three texts joined: concat("Empty(text=", text, ")") (EmptyMessage.toString). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Five texts joined: concat("DayHeader(date=", date, ", dayLabel=", label, ")") (toString). */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * The request runner (the synthetic default-argument form callers write:
     * requestFlow(callbacks, null, scope, dispatcher, 2), bit 2 marking the second argument as
     * left to its default; callers always pass null there and it is not used). It launches
     * RequestContinuation in scope on the given dispatcher: onLoad runs, its result goes to onError
     * and a failure to onEmpty, then retryPolicy runs.
     */
    public static Job requestFlow(RequestCallbacks callbacks, Object unusedDefault, CoroutineScope scope, CoroutineContext context, int defaults) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (launched, continuation) -> RequestContinuationKt.requestContinuation(callbacks, continuation));
    }

    /** The same runner under the name the appreciation list uses. */
    public static Job request(RequestCallbacks callbacks, Object unusedDefault, CoroutineScope scope, CoroutineContext context, int defaults) {
        return requestFlow(callbacks, unusedDefault, scope, context, defaults);
    }

    /** The same runner under the name other callers use. */
    public static Job launchRequest(RequestCallbacks callbacks, Object unusedDefault, CoroutineScope scope, CoroutineContext context, int defaults) {
        return requestFlow(callbacks, unusedDefault, scope, context, defaults);
    }

    /**
     * The request runner bound to a screen (profile unbind and push switch): configure fills a new
     * RequestCallbacks (onLoad, onError = success, onEmpty = failure, retryPolicy = afterwards),
     * which then runs in the owner's lifecycle scope on the main dispatcher.
     */
    public static Job launchWith(androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1 configure) {
        RequestCallbacks callbacks = new RequestCallbacks();
        configure.invoke(callbacks);
        return requestFlow(callbacks, null, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), kotlinx.coroutines.Dispatchers.getMain(), 2);
    }

    /** The same request runner under the name the review screens use. */
    public static Job launch(RequestCallbacks callbacks, Object unusedDefault, CoroutineScope scope, CoroutineContext context, int defaults) {
        return requestFlow(callbacks, unusedDefault, scope, context, defaults);
    }

    /** Same as concat(int, String, String): join(12, "累计学习", "天") gives "累计学习12天". */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The number followed by the suffix: numberWithSuffix(45, "分钟") gives "45分钟" (WeekPlanIntroActivity). */
    public static String numberWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** Same as join(int, String, String), under the names the exam and mine tabs use. */
    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatStudyDays(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Scheme prefix of a sound key (ExerciseFeedbackPresenter.playSound): 1 a file path, 2 an
     * asset, 4 a raw resource id ("raw://" + id, as playSound builds its keys).
     */
    public static String schemePrefix(int kind) {
        switch (kind) {
            case 1:
                return "file://";
            case 2:
                return "assets://";
            default:
                return "raw://";
        }
    }

    /** The number between prefix and suffix: wrap(3, "(", ")") gives "(3)" (blank labels). */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Sets an item definition's binder: rows get a BindingViewHolder around their view binding,
     * and binder is called with that holder, the row index and the item.
     */
    public static ItemBuilder configure(ItemBuilder builder, kotlin.jvm.functions.Function3 binder) {
        return builder.setCallbacks(DefaultValidator.INSTANCE, binder);
    }

    /** Same as configure (PoemPageAction 10). */
    public static ItemBuilder setup(ItemBuilder builder, kotlin.jvm.functions.Function3 binder) {
        return configure(builder, binder);
    }

    /** Same as configure. */
    public static ItemBuilder bindWith(ItemBuilder builder, kotlin.jvm.functions.Function3 binder) {
        return configure(builder, binder);
    }

    /** Same as configure. */
    public static ItemBuilder bindAction(ItemBuilder builder, kotlin.jvm.functions.Function3 binder) {
        return configure(builder, binder);
    }

    /** Same as configure. */
    public static ItemBuilder onBind(ItemBuilder builder, kotlin.jvm.functions.Function3 binder) {
        return configure(builder, binder);
    }

    /**
     * The permission library's request step (PermissionDialogs.requestPermissions): the request
     * runs through PermissionRequester with the description, and its result step reports to the
     * interceptor and the listener.
     */
    public static void requestPermissions(PermissionCallbacks callbacks, android.app.Activity activity, java.util.ArrayList permissions, PermissionRequestPayload request, PermissionRationaleHandler description, PermissionResultListener listener) {
        PermissionRequester.requestPermissions(activity, permissions, request, description, new PermissionFlowTask(activity, permissions, request, callbacks, description, listener));
    }

    /**
     * Linear step used by the gamma-space color blends (ColorUtils.blendArgb, GammaArgbEvaluator):
     * (end - start) * fraction + base, where callers pass start again as base.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
