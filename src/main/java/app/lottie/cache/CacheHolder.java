/*
 * Implements many unrelated callback interfaces in one class: each constructor sets a kind number
 * and a target object, and each interface method casts target to the type it needs and acts on it.
 * The methods that switch on kind (onDismiss, onLookup, onRetry, onNext, onExplain,
 * onStateChanged) choose between an exam fragment and two exercise fragments, so target's runtime
 * type must match the kind set at construction or the cast fails. writeToCache and findCachedFile
 * keep files in a cache directory from getNetworkCacheDir, using names made by cacheFileName. The
 * Retrofit callbacks resume a Kotlin continuation with a body or a failure, and buildPacket joins
 * fixed and random byte fields into a kind-9 holder.
 */
package app.lottie.cache;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelKt;

import anim.CurveInterpolator;

import auth.AuthListener;

import app.ui.binding.SwitchFunction;

import com.alipay.sdk.app.AuthTask;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.MajorQuestion;
import com.cyraren.archaism.data.MajorQuestionContent;
import com.cyraren.archaism.data.MajorQuestionInfo;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.QuestionContent;

import common.ContextStore;
import common.ExceptionFactory;

import config.Settings;

import app.core.FooterItem;
import app.core.RenderConstants;
import app.core.SoundPlayer;
import app.core.TaggedHolder;

import coroutines.CoroutineDispatchers;

import app.course.BaseCourseView;
import app.course.StepChangeListener;

import dispatch.DispatcherHolder;

import editing.BrushConfig;

import executors.ExecutorHelper;

import app.exercise.ui.ExerciseStateListener;
import app.exercise.ui.ExerciseView;

import factory.InstanceProvider;

import app.core2.Pipeline;

import fragment.BaseFragment;
import fragment.FragmentRegistry;
import fragment.HostController;
import fragment.ResultRequest;

import retrofit2.HttpException;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Converter;

import ident.IdType;


import app.lesson.ExamFragment;
import app.lesson.ExerciseFragment;
import app.lesson.ExerciseFragment2;
import app.lesson.ExerciseFragment3;
import app.lesson.PlayerViewModel;
import app.lesson.ProgressFetchCoroutine;
import app.lesson.ResultCallbackHandler;
import app.lesson.SingletonFactory;

import accessibility.ViewCommand;

import net.ConnectionSettings;
import okhttp3.ResponseBody;

import packet.PacketHeader;

import permission.PermissionCallbackAdapter;

import pool.ConnectionListener;
import pool.TaskQueue;

import app.privacy.LambdaAdapter;

import random.SecureRandoms;

import recycler.ItemLayoutParams;
import recycler.ListLayoutManager;
import recycler.StoreOwner;

import request.RequestHandler;

import result.ResultCallback;
import result.ResultData;

import review.AnswerResult;

import schedulers.DefaultDispatcher;

import scope.CoroutineScope;

import ui.scoring.AiScoringView;
import ui.scoring.ResultView;

import shape.ShapeListener;

import sheet.BottomSheetDialog;
import sheet.InsetsCallback;

import state.ArgsHolder;

import support.ColorUtils;
import support.ProviderQuery;

import tasks.TaskScheduler;

import threads.NamedThreadFactory;

import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;
import viewcompat.ViewTags;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Shared callback holder: {@code kind} selects the behaviour of the callbacks and
 * {@code target} holds the object they act on.
 */
public final class CacheHolder implements Callback, Converter, ResultCallback, AuthListener,
        ViewCommand, StoreOwner, ProviderQuery, InsetsListener, ExerciseStateListener, StepChangeListener,
        InstanceProvider, ShapeListener {
    /**
     * Set by every constructor; the kind-switching methods read it to pick the fragment type: 24
     * for ExamFragment, 23 for ExerciseFragment2, and anything else for ExerciseFragment.
     */
    public final int kind;
    /**
     * Left null by the kind-14 constructor; of the methods here, only queryProvider and close
     * check it for null before use.
     */
    public Object target;

    /**
     * Stores both values as given, with no check that target fits kind.
     */
    public CacheHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onPauseSetup() {
    }

    private final void onDestroySetup() {
    }

    private final void onStartSetup() {
    }

    private final void onResumeSetup() {
    }

    private final void onStopSetup() {
    }

    /**
     * Hands the raw response body to the converter held in target and wraps its result in
     * Optional, so a null from that converter becomes an empty Optional rather than null.
     */
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody key = (ResponseBody) value;
        return Optional.ofNullable(((Converter) this.target).convert(key));
    }

    /**
     * Takes the most recently launched request from the end of the registry's queue with pollLast,
     * so results are matched last-in first-out. The request is consumed even when its fragment can
     * no longer be found.
     */
    @Override
    public void deliverActivityResult(Object value) {
        ResultData result = (ResultData) value;

        FragmentRegistry manager = (FragmentRegistry) this.target;
        ResultRequest record = (ResultRequest) manager.launchedRequests.pollLast();
        // No pending request: the result is logged and dropped.
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }

        String who = record.who;
        int requestCode = record.requestCode;

        // The fragment is looked up by the who key stored at launch; if it is gone, the result is
        // dropped with a warning.
        BaseFragment fragment = manager.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }

        fragment.onResultReceived(requestCode, result.resultCode, result.data);
    }

    /**
     * Runs the query with the fixed selection "query = ?", whose single placeholder is bound from
     * selectionArgs; sort order and cancellation signal are both null.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        // The target is null, for example, when the kind-28 constructor found no provider for its
        // URI.
        if (client == null) {
            return null;
        }

        try {
            return client.query(
                uri,
                projection,
                "query = ?",
                selectionArgs,
                null,
                null
            );
        } catch (RemoteException e) {
            // A RemoteException, such as a dead provider process, is logged and becomes a null
            // cursor, the same result as having no client, so callers must handle null.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Kind 18: the target is a ContextStore wrapping the context, built with false as its second
     * argument.
     */
    public CacheHolder(Context context) {
        this.kind = 18;
        ContextStore store = new ContextStore(context, false);
        this.target = store;
    }

    /**
     * Returns the layout's width minus its right padding, the x position where the content area
     * ends; for a width of 1080 and right padding of 24 it gives 1056.
     */
    @Override
    public int getAvailableSpace() {
        ListLayoutManager layout = (ListLayoutManager) this.target;
        return layout.width - layout.getPaddingRight();
    }

    /**
     * Outer left edge of a child, counting its decoration inset and left margin: left 100, inset 8
     * and margin 4 give 88. The child's layout params must be ItemLayoutParams or the casts throw
     * ClassCastException.
     */
    @Override
    public int getLeftEdge(View view) {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - params.leftMargin;
    }

    @Override
    public int getItemCount() {
        return ((ListLayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Kind 1: the target is a BrushConfig built around the given EditText.
     */
    public CacheHolder(EditText editText) {
        this.kind = 1;
        BrushConfig brush = new BrushConfig(editText);
        this.target = brush;
    }

    /**
     * Mirror of getLeftEdge on the right side: right 300 plus inset 8 plus margin 4 gives 312.
     */
    @Override
    public int getRightEdge(View view) {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + params.rightMargin;
    }

    /**
     * Only kind 24 does any work here: it rebuilds the exam summary list from the current major
     * question and then shows the summary views.
     */
    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 24:
                ExamFragment ex = (ExamFragment) this.target;
                TaggedHolder scope = ex.scope;
                // The list is cleared first, so each dismissal rebuilds it rather than appending a
                // second copy.
                scope.clear();

                // A null question, info or content list skips the entries, but the footer is still
                // added and the views are still shown.
                MajorQuestion question = ex.getExamViewModel().getMajorQuestion();
                MajorQuestionInfo info = question != null ? question.getMajorQuestionInfo() : null;
                if (info != null) {
                    Iterable list = info.getContent();
                    if (list != null) {
                        for (MajorQuestionContent item : (Iterable<MajorQuestionContent>) list) {
                            CurveInterpolator.appendItem(scope, item.getName());
                            CurveInterpolator.appendItems(scope, item.getSentence());
                        }
                    }
                }
                CurveInterpolator.appendItem(scope, new FooterItem(ColorUtils.scaled(17)));

                ex.getBinding().summaryList.setVisibility(View.VISIBLE);
                ex.getBinding().summaryTitle.setVisibility(View.VISIBLE);
                ex.getBinding().summaryFooter.setVisibility(View.VISIBLE);
                // Centres the indicator using the integer half of the spare width: (1080 - 960) /
                // 2 = 60.
                ex.getBinding().indicator.setOffset((RenderConstants.screenWidth() - RenderConstants.contentWidth) / 2);
                break;
            case 23:
                break;
            default:
                break;
        }
    }

    /**
     * Resumes the suspended caller with a failure result that wraps the error, instead of a value.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        Continuation cont = (Continuation) this.target;
        cont.resume(kotlin.ResultKt.createFailure(error));
    }

    /**
     * When behavior.v(view) returns true, the view is shifted one full width sideways, made fully
     * transparent, and true is returned; otherwise the view is left alone and false is returned.
     */
    @Override
    public boolean swipeDismiss(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.v(view)) {
            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = behavior.d;
            // the view slides out to the left for these direction/layout combinations
            boolean left =
                (direction == 0 && isRtl)
                    || (direction == 1 && !isRtl);
            // For example, a width of 300 with direction 1 in a left-to-right layout gives -300,
            // moving the view one width to the left; every other combination moves it +300.
            int width = left ? -view.getWidth() : view.getWidth();

            WeakHashMap viewTags = ViewTags.tags;
            // offsetLeftAndRight moves the view relative to its current position, not to an
            // absolute x.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0F);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Retrofit treats codes 200 to 299 as successful, and these resume with the body, which can be
     * null (for example for 204). Any other code resumes with a failure wrapping an HttpException
     * built from the response.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Continuation cont = (Continuation) this.target;
        if (response.isSuccessful()) {
            cont.resume(response.body());
        } else {
            cont.resume(kotlin.ResultKt.createFailure(new HttpException(response)));
        }
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as an unchecked type at the call
     * site, and after erasure the cast does nothing, so checked exceptions pass through. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Releases the provider client taken by the kind-28 constructor; a null target means nothing
     * was acquired, so there is nothing to release.
     */
    @Override
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) this.target;
            if (client == null) {
                return;
            }

            // ContentProviderClient implements AutoCloseable from API 24, so on those releases the
            // close() branch is the one taken.
            if (client instanceof AutoCloseable) {
                ((AutoCloseable) client).close();
            } else if (client instanceof ExecutorService) {
                ExecutorHelper.close((ExecutorService) client);
            } else {
                client.release();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, even though close declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a packet from a version byte, the two model characters, the little-endian serial,
     * random padding, the header bytes, the little-endian counter and a random trailer.
     */
    public static CacheHolder buildPacket(String deviceModel, long serial, PacketHeader header, short counter, IdType deviceIdType) throws UnsupportedEncodingException {
        SecureRandom random = SecureRandoms.shared;
        // Keeps the low eight bits of each of the first two characters. deviceModel must have at
        // least two characters, or charAt throws StringIndexOutOfBoundsException.
        byte[] modelBytes = new byte[]{(byte)(deviceModel.charAt(0) & 255), (byte)(255 & deviceModel.charAt(1))};
        // Little-endian order: serial 0x0102 becomes 02 01 00 00 00 00 00 00.
        byte[] serialBytes = new byte[]{
            (byte)((int) serial), (byte)((int)(serial >> 8)),
            (byte)((int)(serial >> 16)), (byte)((int)(serial >> 24)),
            (byte)((int)(serial >> 32)), (byte)((int)(serial >> 40)),
            (byte)((int)(serial >> 48)), (byte)((int)(serial >> 56))
        };
        random = SecureRandoms.get();
        byte[] padding = new byte[2];
        random.nextBytes(padding);
        // prepare() runs before version, flags and payload are read, so the packet carries the
        // header as it stands after that call. The payload array is cloned, so later writes to the
        // header's array do not change the packet.
        header.prepare();
        byte[] versionBytes = new byte[]{header.version};
        byte[] flagBytes = new byte[]{header.flags};
        byte[] payloadBytes = (byte[]) header.payload.clone();
        // The counter is also two little-endian bytes: 0x0304 gives 04 03.
        byte[] counterBytes = new byte[]{(byte)counter, (byte)(counter >> 8)};
        random = SecureRandoms.get();
        byte[] nonce = new byte[2];
        random.nextBytes(nonce);
        byte[] extra = new byte[0];
        extra = extra.clone();
        random = SecureRandoms.get();
        byte[] trailer = new byte[4];
        random.nextBytes(trailer);
        // Twelve parts in a fixed order; with the empty extra part, the total is 24 bytes plus the
        // payload length, for example 40 for a 16-byte payload.
        byte[][] parts = new byte[12][];
        parts[0] = new byte[]{1};
        parts[1] = modelBytes;
        parts[2] = serialBytes;
        parts[3] = padding;
        parts[4] = versionBytes;
        parts[5] = flagBytes;
        parts[6] = payloadBytes;
        parts[7] = counterBytes;
        parts[8] = nonce;
        parts[9] = new byte[]{0};
        parts[10] = extra;
        parts[11] = trailer;

        byte[][] inputArray = parts;
        int totalLength = 0;

        // The first pass sums the lengths so the output array is allocated once.
        for (int i = 0; i < 12; i++) {
            totalLength += inputArray[i].length;
        }

        byte[] result = null;
        int writeIndex = 0;

        for (int i = 0; i < inputArray.length; ++i) {
            byte[] src = inputArray[i];
            // The first part seeds the array through Arrays.copyOf, zero-padded to the full
            // length; each later part is copied in at the running write index.
            if (result == null) {
                result = Arrays.copyOf(src, totalLength);
                writeIndex = src.length;
            } else {
                System.arraycopy(src, 0, result, writeIndex, src.length);
                writeIndex += src.length;
            }
        }

        // Kind 9 stores the finished byte array as its target.
        return new CacheHolder(9, result);
    }

    /**
     * Kind 11: the target becomes a TaskQueue built from the arguments after the mask is applied.
     * For example, mask 34 (bits 2 and 32) gives a keep-alive of 5 in seconds, since bit 4 is
     * clear, and a connect timeout of 10000, while read, write and call timeouts keep their
     * arguments.
     */
    public CacheHolder(int connectTimeout, int readTimeout, int writeTimeout, int callTimeout, int mask, CacheHolder httpCallbackAdapter, TaskScheduler cacheControl, boolean retryEnabled, boolean redirectsEnabled) {
        this.kind = 11;
        // each set bit of the mask selects the default for the matching setting
        int flag = mask & 2;
        // Keep-alive and its unit come only from the mask: with bit 2 clear the keep-alive is 24,
        // and with bit 4 clear the unit is seconds.
        long keepAlive = flag != 0 ? 5L : 24L;
        flag = mask & 4;
        TimeUnit timeUnit = flag != 0 ? TimeUnit.MINUTES : TimeUnit.SECONDS;
        flag = mask & 8;
        cacheControl = flag != 0 ? TaskScheduler.DEFAULT : cacheControl;

        flag = mask & 32;
        int connect = flag != 0 ? 10000 : connectTimeout;
        flag = mask & 64;
        int read = flag != 0 ? 10000 : readTimeout;
        flag = mask & 128;
        int write = flag != 0 ? 10000 : writeTimeout;
        flag = mask & 256;
        int call = flag != 0 ? 10000 : callTimeout;
        flag = mask & 512;
        // No argument feeds the ping interval: it is 10000 when bit 512 is set and 0 otherwise.
        int ping = flag != 0 ? 10000 : 0;
        flag = mask & 1024;
        // For the two booleans, a set bit forces true and a clear bit keeps the caller's value.
        boolean retry = flag != 0 || retryEnabled;
        flag = mask & 2048;
        boolean redirects = flag != 0 || redirectsEnabled;
        flag = mask & 4096;
        // Bit 4096 replaces the passed adapter with a new kind-15 holder, whose target is an empty
        // LinkedHashSet.
        httpCallbackAdapter = flag != 0 ? new CacheHolder(15) : httpCallbackAdapter;

        // These Kotlin checks throw NullPointerException naming the parameter when the value is
        // null. timeUnit can never be null here, but cacheControl is null when the caller passes
        // null and bit 8 is clear.
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(cacheControl, "taskRunner");
        ConnectionSettings settings = new ConnectionSettings(
                connect,
                read,
                write,
                call,
                ping,
                httpCallbackAdapter, cacheControl, retry, redirects
        );

        ConnectionListener listener = ConnectionListener.NONE;
        TaskQueue queue = new TaskQueue(cacheControl, 5, keepAlive, timeUnit, listener, settings);
        this.target = queue;
    }

    /**
     * Kind 13: a core size of 0 with a SynchronousQueue hands each task straight to a thread,
     * creating a new one whenever none is idle, with Integer.MAX_VALUE as the only cap. Idle
     * threads end after 60 seconds.
     */
    public CacheHolder(NamedThreadFactory threadFactory) {
        this.kind = 13;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 28: acquireUnstableContentProviderClient returns null when no provider matches the URI,
     * and queryProvider and close allow for that.
     */
    public CacheHolder(Context context, Uri uri) {
        this.kind = 28;

        ContentResolver resolver = context.getContentResolver();
        this.target = resolver.acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 14 leaves target null, kind 15 gives an empty LinkedHashSet, and every other kind gives
     * an AtomicReference holding null.
     */
    public CacheHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                return;
            case 15:
                LinkedHashSet set = new LinkedHashSet();
                this.target = set;
                break;
            default:
                AtomicReference reference = new AtomicReference((Object) null);
                this.target = reference;
                break;
        }
    }

    /**
     * With no pending questions, the lesson view model's card index is advanced and that card is
     * shown; otherwise stage is set to 3 and the first question of the card is shown.
     */
    @Override
    public void onStepChanged() {
        ExerciseFragment3 ex = (ExerciseFragment3) this.target;
        if (ex.getLessonViewModel().getPendingQuestions().isEmpty()) {
            int index = ++ex.getLessonViewModel().cardIndex;
            if (ex.getLessonViewModel().cardIndex > ex.getLessonViewModel().getCards().size() - 1) {
                ex.getLessonViewModel().cardIndex = ex.getLessonViewModel().getCards().size() - 1;
            }
            ex.showCard(index);
        } else {
            ex.getLessonViewModel().stage = 3;
            ex.showQuestionOfCard(0);
        }
    }

    /**
     * Copies input into the cache directory under the temporary name, 1024 bytes at a time, until
     * read returns -1. The inner finally closes the output and the outer finally closes the input,
     * so the input is closed even if the file cannot be opened. The returned file keeps its .temp
     * name, which findCachedFile never matches.
     */
    public File writeToCache(String url, InputStream input, CacheFileFormat format) throws IOException {
        String fileName = cacheFileName(url, format, true);
        File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        return file;
    }

    /**
     * For each kind, the scoring view is created once, on the first call while resultView is null,
     * and every call then appends text to it. Kind 24 uses ExamFragment, 23 uses
     * ExerciseFragment2, and any other kind uses ExerciseFragment with its currentQuestionView.
     */
    @Override
    public void onLookup(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        switch (this.kind) {
            case 24:
                ExamFragment ef = (ExamFragment) this.target;
                if (ef.resultView == null) {
                    AiScoringView scoring = new AiScoringView(ef.requireContext());
                    // The container is emptied first so it holds only this scoring view.
                    ef.getBinding().scoreContainer.removeAllViews();
                    ef.getBinding().scoreContainer.addView(scoring);

                    // A missing question, content or answer leaves the correct answer as the empty
                    // string.
                    String correct = "";
                    ExerciseView view = ef.questionView;
                    Question question = view != null ? view.getQuestion() : null;
                    if (question != null) {
                        QuestionContent content = question.getContent();
                        if (content != null) {
                            String answer = content.getAnswer();
                            if (answer != null) {
                                correct = answer;
                            }
                        }
                    }
                    scoring.setCorrectAnswer(correct);

                    // The total score falls back to "0" when any step of the chain is null.
                    String total = "0";
                    ExerciseView view2 = ef.questionView;
                    Question question2 = view2 != null ? view2.getQuestion() : null;
                    if (question2 != null) {
                        QuestionContent content2 = question2.getContent();
                        if (content2 != null) {
                            String score = content2.getScore();
                            if (score != null) {
                                total = score;
                            }
                        }
                    }
                    scoring.setTotalScore(total);

                    ef.resultView = scoring;
                }
                // Later calls skip the setup and only append, so the correct answer and total stay
                // those of the question shown at the first call, until resultView is set back to
                // null.
                ResultView rv2 = ef.resultView;
                if (rv2 != null) {
                    rv2.append(text);
                }
                break;
            case 23:
                // Same steps as kind 24, acting on an ExerciseFragment2 and its questionView.
                ExerciseFragment2 fragment = (ExerciseFragment2) this.target;
                if (fragment.resultView == null) {
                    AiScoringView scoring = new AiScoringView(fragment.requireContext());
                    fragment.getBinding().scoreContainer.removeAllViews();
                    fragment.getBinding().scoreContainer.addView(scoring);

                    String correct = "";
                    ExerciseView view = fragment.questionView;
                    Question question = view != null ? view.getQuestion() : null;
                    if (question != null) {
                        QuestionContent content = question.getContent();
                        if (content != null) {
                            String answer = content.getAnswer();
                            if (answer != null) {
                                correct = answer;
                            }
                        }
                    }
                    scoring.setCorrectAnswer(correct);

                    String total = "0";
                    ExerciseView view2 = fragment.questionView;
                    Question question2 = view2 != null ? view2.getQuestion() : null;
                    if (question2 != null) {
                        QuestionContent content2 = question2.getContent();
                        if (content2 != null) {
                            String score = content2.getScore();
                            if (score != null) {
                                total = score;
                            }
                        }
                    }
                    scoring.setTotalScore(total);

                    fragment.resultView = scoring;
                }
                ResultView rv = fragment.resultView;
                if (rv != null) {
                    rv.append(text);
                }
                break;
            default:
                // Same steps for ExerciseFragment, reading currentQuestionView instead of
                // questionView.
                ExerciseFragment exercise = (ExerciseFragment) this.target;
                if (exercise.resultView == null) {
                    AiScoringView scoring = new AiScoringView(exercise.requireContext());
                    exercise.getBinding().scoreContainer.removeAllViews();
                    exercise.getBinding().scoreContainer.addView(scoring);

                    String correct = "";
                    ExerciseView view = exercise.currentQuestionView;
                    Question question = view != null ? view.getQuestion() : null;
                    if (question != null) {
                        QuestionContent content = question.getContent();
                        if (content != null) {
                            String answer = content.getAnswer();
                            if (answer != null) {
                                correct = answer;
                            }
                        }
                    }
                    scoring.setCorrectAnswer(correct);

                    String total = "0";
                    ExerciseView view2 = exercise.currentQuestionView;
                    Question question2 = view2 != null ? view2.getQuestion() : null;
                    if (question2 != null) {
                        QuestionContent content2 = question2.getContent();
                        if (content2 != null) {
                            String score = content2.getScore();
                            if (score != null) {
                                total = score;
                            }
                        }
                    }
                    scoring.setTotalScore(total);

                    exercise.resultView = scoring;
                }
                ResultView rv3 = exercise.resultView;
                if (rv3 != null) {
                    rv3.append(text);
                }
                break;
        }
    }


    /**
     * Checks for a finished entry in the order JSON, ZIP, GZIP and returns the first one that
     * exists, or null if none does; temporary names are never checked.
     */
    public File findCachedFile(String url) {
        File jsonFile = new File(this.getNetworkCacheDir(), cacheFileName(url, CacheFileFormat.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        } else {
            File zipFile = new File(this.getNetworkCacheDir(), cacheFileName(url, CacheFileFormat.ZIP, false));
            if (zipFile.exists()) {
                return zipFile;
            } else {
                File gzipFile = new File(this.getNetworkCacheDir(), cacheFileName(url, CacheFileFormat.GZIP, false));
                return gzipFile.exists() ? gzipFile : null;
            }
        }
    }

    /**
     * Only kind 23 acts; if there is no current question, nothing happens.
     */
    @Override
    public void onRetry() {
        switch (this.kind) {
            case 23:
                ExerciseFragment2 ex2 = (ExerciseFragment2) this.target;

                ExerciseView questionView = ex2.questionView;
                Question q = questionView != null ? questionView.getQuestion() : null;
                if (q == null) return;

                BaseCourseView backgroundView = ex2.questionView;
                ArrayList<LessonBackground> bgs = backgroundView != null ? backgroundView.getLessonBackground() : null;
                // Lesson backgrounds, when present and non-empty, are shown instead of starting a
                // fetch.
                if (bgs != null && !bgs.isEmpty()) {
                    ExerciseFragment2.showStoryBackground(ex2, bgs);
                    return;
                }

                // Otherwise, a progress fetch for the question's lesson id is launched in the view
                // model's scope on DefaultDispatcher.instance, with success and failure handlers
                // built around the fragment.
                PlayerViewModel vm2 = ex2.getExerciseViewModel();
                long lessonId = q.getLessonId();

                LambdaAdapter callback = new LambdaAdapter(1, ex2);
                SingletonFactory errorHandler = new SingletonFactory(9);

                CoroutineScope scope = ViewModelKt.getViewModelScope(vm2);
                Pipeline pipeline = new Pipeline();
                pipeline.request = new ProgressFetchCoroutine(lessonId, null);
                pipeline.onSuccess = new SwitchFunction(18, callback, errorHandler);
                pipeline.onFailure = new ResultCallbackHandler(errorHandler, 7);
                DispatcherHolder dispatchers = CoroutineDispatchers.defaultDispatcher;
                ExceptionFactory.launch(pipeline, null, scope, DefaultDispatcher.instance, 2);
                break;

            default:
                break;
        }
    }

    /**
     * Swaps the dialog's inset watcher for one built from the new insets. The old watcher is
     * removed from the list held by the behaviour before the new one is added, and it is added
     * only if absent, so repeated inset passes leave no stale watchers from this dialog. The
     * insets are returned unchanged.
     */
    @Override
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets) {
        BottomSheetDialog dialog = (BottomSheetDialog) this.target;
        InsetsCallback watcher = dialog.edgeToEdgeCallback;
        if (watcher != null) {
            dialog.behavior.Y.remove(watcher);
        }

        InsetsCallback newWatcher = new InsetsCallback(dialog.bottomSheet, insets);
        dialog.edgeToEdgeCallback = newWatcher;
        // The new watcher is given the dialog's window before it is registered.
        newWatcher.setWindow(dialog.getWindow());

        BottomSheetBehavior behavior = dialog.behavior;
        InsetsCallback listener = dialog.edgeToEdgeCallback;
        ArrayList callbacks = behavior.Y;
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }

        return insets;
    }

    /**
     * Returns lottie_network_cache under the app's cache directory, creating it when missing; the
     * target's field b must hold a Context.
     */
    public File getNetworkCacheDir() {
        com.google.gson.internal.b_2 manager = (com.google.gson.internal.b_2) this.target;
        Context context = (Context) manager.b;
        File cacheRoot = context.getCacheDir();
        File cacheDir = new File(cacheRoot, "lottie_network_cache");
        // A plain file with the directory's name is deleted so mkdirs can create the directory.
        // The results of delete and mkdirs are not checked, so the returned File may not exist if
        // either call fails.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public void refreshDisplay() {
        HostController controller = (HostController) this.target;
        controller.host.executePending();
    }

    @Override
    public View findChildView(int position) {
        ListLayoutManager manager = (ListLayoutManager) this.target;
        return manager.getChildAt(position);
    }

    @Override
    public void dismissAuth() {
        AuthTask auth = (AuthTask) this.target;
        AuthTask.a(auth);
    }

    /**
     * Each call builds a new RequestHandler from the stored pair, using first as Settings and
     * second as PermissionCallbackAdapter; wrong types throw ClassCastException.
     */
    @Override
    public Object create() {
        ArgsHolder holder = (ArgsHolder) this.target;
        return new RequestHandler((Settings) holder.first, (PermissionCallbackAdapter) holder.second);
    }

    public static String cacheFileName(String url, CacheFileFormat format, boolean temporary) {
        String extension = format.extension;
        if (temporary) {
            extension = ".temp".concat(extension);
        }

        // strip non-word characters
        String sanitized = url.replaceAll("\\W+", "");

        // replace names that would be too long with their MD5 hash
        int maxLength = 242 - extension.length();
        if (sanitized.length() > maxLength) {
            MessageDigest digester;
            try {
                digester = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                sanitized = sanitized.substring(0, maxLength);
                return ExceptionFactory.concat("lottie_cache_", sanitized, extension);
            }
            // Since \W removes everything except ASCII letters, digits and underscore, the default
            // charset used by getBytes() cannot change the bytes hashed.
            byte[] digest = digester.digest(sanitized.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a byte as its unsigned value in two hex digits, so -1 becomes ff and
                // the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b));
            }
            sanitized = sb.toString();
        }

        return ExceptionFactory.concat("lottie_cache_", sanitized, extension);
    }

    /**
     * Every kind clears checking before advancing. Kind 23 and the default also set proceeding,
     * while kind 24 sets the exam's nextRequested instead.
     */
    @Override
    public void onNext() {
        switch (this.kind) {
            case 23:
                ExerciseFragment2 ef2 = (ExerciseFragment2) this.target;
                ef2.getExerciseViewModel().proceeding = true;
                ef2.getExerciseViewModel().checking = false;
                // Mode 1 of the main view model sends kind 23 down the background-question path.
                if (ef2.getMainViewModel().mode == 1) {
                    ef2.advanceBackgroundQuestion();
                } else {
                    ef2.advanceQuestion();
                }
                break;
            case 24:
                ExamFragment ef = (ExamFragment) this.target;
                ef.getExamViewModel().nextRequested = true;
                ef.getExerciseViewModel().checking = false;
                ef.nextQuestion();
                break;
            default:
                ExerciseFragment ef1 = (ExerciseFragment) this.target;
                ef1.getExerciseViewModel().proceeding = true;
                ef1.getExerciseViewModel().checking = false;
                ef1.moveToNextQuestion();
                break;
        }
    }

    /**
     * Kinds 23 and default fetch an explanation for the current question's lesson and id, passing
     * a callback bound to the fragment and question. Kind 24, or a missing question, does nothing.
     */
    @Override
    public void onExplain() {
        switch (this.kind) {
            case 23:
                ExerciseFragment2 ex2 = (ExerciseFragment2) this.target;
                ExerciseView view2 = ex2.questionView;
                Question q2 = view2 != null ? view2.getQuestion() : null;
                if (q2 == null) return;

                PlayerViewModel pvm2 = ex2.getExerciseViewModel();
                PlayerViewModel.fetchExplanation(pvm2, q2.getLessonId(), q2.getId(),
                    new SwitchFunction(8, ex2, q2));
                break;
            case 24:
                break;
            default:
                ExerciseFragment ex = (ExerciseFragment) this.target;
                ExerciseView view = ex.currentQuestionView;
                Question q = view != null ? view.getQuestion() : null;
                if (q == null) return;

                PlayerViewModel pvm = ex.getExerciseViewModel();
                PlayerViewModel.fetchExplanation(pvm, q.getLessonId(), q.getId(),
                    new SwitchFunction(13, ex, q));
                break;
        }
    }

    /**
     * Moves to the next stage, refreshes the lesson view model, then shows the course view for the
     * stage just reached.
     */
    @Override
    public void onStepsFinished() {
        ExerciseFragment3 ex = (ExerciseFragment3) this.target;
        ex.getLessonViewModel().stage++;
        ex.getLessonViewModel().refresh();
        ex.showCourseView(ex.getLessonViewModel().stage);
    }

    /**
     * The action button is enabled for every state except 0. State 0 clears checking and shows the
     * check label, state 2 sets checking and shows the checking label, and state 3 shows the
     * review result; any other state only enables the button.
     */
    @Override
    public void onStateChanged(int state) {
        switch (this.kind) {
            case 23:
                ExerciseFragment2 ex2 = (ExerciseFragment2) this.target;
                String dropText = null;
                ex2.getBinding().actionButton.setEnabled(state != 0);
                if (state != 0) {
                    if (state != 2) {
                        if (state == 3) {
                            ex2.getExerciseViewModel().checking = false;
                            ExerciseView ev2 = ex2.questionView;
                            if (ev2 != null) {
                                AnswerResult res2 = ev2.getReviewResult();
                                if (res2 != null) {
                                    ex2.showAnswerResult(res2);
                                    int rc2 = res2.status;
                                    // Status 0 sets the "下一题" (next question) label, hides the
                                    // answer panels and loads the right-answer sound. Status 1
                                    // shows the answer panel instead of the button when there is
                                    // at least one earlier review, and otherwise offers "重做"
                                    // (redo) with the wrong-answer sound. Any other status changes
                                    // nothing further.
                                    if (rc2 == 0) {
                                        ex2.getBinding().actionButton.setText("下一题");
                                        ex2.getBinding().actionButton.setVisibility(View.VISIBLE);
                                        ex2.getBinding().answerPanel.setVisibility(View.GONE);
                                        ex2.getBinding().answerActions.setVisibility(View.GONE);
                                        SoundPlayer.instance.load(ex2.requireContext(), CurveInterpolator.resolve(4, String.valueOf(R.raw.right)));
                                    } else if (rc2 == 1) {
                                        ExerciseView ev3 = ex2.questionView;
                                        // A null question view counts as zero reviews and so takes
                                        // the redo branch.
                                        if ((ev3 != null ? ev3.getReviewCount() : 0) >= 1) {
                                            ex2.getBinding().actionButton.setVisibility(View.GONE);
                                            ex2.getBinding().answerPanel.setVisibility(View.VISIBLE);
                                            ex2.getBinding().answerActions.setVisibility(View.VISIBLE);
                                        } else {
                                            ex2.getBinding().actionButton.setText("重做");
                                            ex2.getBinding().actionButton.setVisibility(View.VISIBLE);
                                            ex2.getBinding().answerPanel.setVisibility(View.GONE);
                                            ex2.getBinding().answerActions.setVisibility(View.GONE);
                                            SoundPlayer.instance.load(ex2.requireContext(), CurveInterpolator.resolve(4, String.valueOf(R.raw.wrong)));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ex2.getExerciseViewModel().checking = true;
                        TextView chk2 = ex2.getBinding().actionButton;
                        ExerciseView ev5 = ex2.questionView;
                        // With no question view the label is set to null, which a TextView shows
                        // as empty text.
                        chk2.setText(ev5 != null ? ev5.getCheckingText() : dropText);
                        ExerciseView ev6 = ex2.questionView;
                        if (ev6 != null) {
                            AnswerResult res6 = ev6.getReviewResult();
                            // A finished result during checking goes straight to the finish button
                            // and hides the action button and answer panels.
                            if (res6 != null && res6.isFinished()) {
                                ex2.showAnswerResult(res6);
                                ex2.getBinding().finishButton.setVisibility(View.VISIBLE);
                                ex2.getBinding().actionButton.setVisibility(View.GONE);
                                ex2.getBinding().answerPanel.setVisibility(View.GONE);
                                ex2.getBinding().answerActions.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ex2.getExerciseViewModel().checking = false;
                    TextView chk1 = ex2.getBinding().actionButton;
                    ExerciseView ev4 = ex2.questionView;
                    chk1.setText(ev4 != null ? ev4.getCheckText() : dropText);
                }
                break;

            // Same state handling for the exam fragment, except that for status 1 the wrong-answer
            // sound loads in both sub-branches.
            case 24:
                ExamFragment ef = (ExamFragment) this.target;
                String dropText3 = null;
                ef.getBinding().actionButton.setEnabled(state != 0);
                if (state != 0) {
                    if (state != 2) {
                        if (state == 3) {
                            ef.getExerciseViewModel().checking = false;
                            ExerciseView ev = ef.questionView;
                            if (ev != null) {
                                AnswerResult res = ev.getReviewResult();
                                if (res != null) {
                                    ef.showResult(res);
                                    int rc = res.status;
                                    if (rc == 0) {
                                        ef.getBinding().actionButton.setText("下一题");
                                        ef.getBinding().actionButton.setVisibility(View.VISIBLE);
                                        ef.getBinding().answerPanel.setVisibility(View.GONE);
                                        ef.getBinding().answerActions.setVisibility(View.GONE);
                                        SoundPlayer.instance.load(ef.requireContext(), CurveInterpolator.resolve(4, String.valueOf(R.raw.right)));
                                    } else if (rc == 1) {
                                        ExerciseView ev1 = ef.questionView;
                                        if ((ev1 != null ? ev1.getReviewCount() : 0) >= 1) {
                                            ef.getBinding().actionButton.setVisibility(View.GONE);
                                            ef.getBinding().answerPanel.setVisibility(View.VISIBLE);
                                            ef.getBinding().answerActions.setVisibility(View.VISIBLE);
                                        } else {
                                            ef.getBinding().actionButton.setText("重做");
                                            ef.getBinding().actionButton.setVisibility(View.VISIBLE);
                                            ef.getBinding().answerPanel.setVisibility(View.GONE);
                                            ef.getBinding().answerActions.setVisibility(View.GONE);
                                        }
                                        // This sound load sits outside the review-count test, so
                                        // it runs when the answer panel is shown as well as for
                                        // redo.
                                        SoundPlayer.instance.load(ef.requireContext(), CurveInterpolator.resolve(4, String.valueOf(R.raw.wrong)));
                                    }
                                }
                            }
                        }
                    } else {
                        ef.getExerciseViewModel().checking = true;
                        TextView chk3 = ef.getBinding().actionButton;
                        ExerciseView ev4 = ef.questionView;
                        chk3.setText(ev4 != null ? ev4.getCheckingText() : dropText3);
                        ExerciseView ev5 = ef.questionView;
                        if (ev5 != null) {
                            AnswerResult res5 = ev5.getReviewResult();
                            if (res5 != null && res5.isFinished()) {
                                ef.showResult(res5);
                                ef.getBinding().finishButton.setVisibility(View.VISIBLE);
                                ef.getBinding().actionButton.setVisibility(View.GONE);
                                ef.getBinding().answerPanel.setVisibility(View.GONE);
                                ef.getBinding().answerActions.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ef.getExerciseViewModel().checking = false;
                    TextView chk2 = ef.getBinding().actionButton;
                    ExerciseView ev3 = ef.questionView;
                    chk2.setText(ev3 != null ? ev3.getCheckText() : dropText3);
                }
                break;

            // Same state handling for ExerciseFragment, reading currentQuestionView instead of
            // questionView.
            default:
                ExerciseFragment ef2 = (ExerciseFragment) this.target;
                String dropText2 = null;
                ef2.getBinding().actionButton.setEnabled(state != 0);
                if (state != 0) {
                    if (state != 2) {
                        if (state == 3) {
                            ef2.getExerciseViewModel().checking = false;
                            ExerciseView ev = ef2.currentQuestionView;
                            if (ev != null) {
                                AnswerResult res = ev.getReviewResult();
                                if (res != null) {
                                    ef2.showResult(res);
                                    int rc = res.status;
                                    if (rc == 0) {
                                        ef2.getBinding().actionButton.setText("下一题");
                                        ef2.getBinding().actionButton.setVisibility(View.VISIBLE);
                                        ef2.getBinding().answerPanel.setVisibility(View.GONE);
                                        ef2.getBinding().answerActions.setVisibility(View.GONE);
                                        SoundPlayer.instance.load(ef2.requireContext(), CurveInterpolator.resolve(4, String.valueOf(R.raw.right)));
                                    } else if (rc == 1) {
                                        ExerciseView ev1 = ef2.currentQuestionView;
                                        if ((ev1 != null ? ev1.getReviewCount() : 0) >= 1) {
                                            ef2.getBinding().actionButton.setVisibility(View.GONE);
                                            ef2.getBinding().answerPanel.setVisibility(View.VISIBLE);
                                            ef2.getBinding().answerActions.setVisibility(View.VISIBLE);
                                        } else {
                                            ef2.getBinding().actionButton.setText("重做");
                                            ef2.getBinding().actionButton.setVisibility(View.VISIBLE);
                                            ef2.getBinding().answerPanel.setVisibility(View.GONE);
                                            ef2.getBinding().answerActions.setVisibility(View.GONE);
                                            SoundPlayer.instance.load(ef2.requireContext(), CurveInterpolator.resolve(4, String.valueOf(R.raw.wrong)));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ef2.getExerciseViewModel().checking = true;
                        TextView chk3 = ef2.getBinding().actionButton;
                        ExerciseView ev4 = ef2.currentQuestionView;
                        chk3.setText(ev4 != null ? ev4.getCheckingText() : dropText2);
                        ExerciseView ev5 = ef2.currentQuestionView;
                        if (ev5 != null) {
                            AnswerResult res5 = ev5.getReviewResult();
                            if (res5 != null && res5.isFinished()) {
                                ef2.showResult(res5);
                                ef2.getBinding().finishButton.setVisibility(View.VISIBLE);
                                ef2.getBinding().actionButton.setVisibility(View.GONE);
                                ef2.getBinding().answerPanel.setVisibility(View.GONE);
                                ef2.getBinding().answerActions.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // State 0 clears checking and restores the check label while the button stays
                    // disabled.
                    ef2.getExerciseViewModel().checking = false;
                    TextView chk2 = ef2.getBinding().actionButton;
                    ExerciseView ev3 = ef2.currentQuestionView;
                    chk2.setText(ev3 != null ? ev3.getCheckText() : dropText2);
                }
                break;
        }
    }
}
