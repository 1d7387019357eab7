/*
 * Times an activity in whole seconds, measured by elapsedRealtime plus BootTime.bootTimeOffset.
 * setTimers records the start time and three values, and runGated uses up that start once. Without
 * a login, it appends a VisitorDuration to QuestionStats.groupedScores under sessionKey and calls
 * the callback. With a login, it launches a PlaybackCoroutine on ApiCalls.dispatcher with a step
 * chosen from the countdowns. A runGated call without a preceding setTimers returns without doing
 * anything.
 */
package app.core;

import android.os.SystemClock;

import app.api.ApiException;
import app.core2.ApiCalls;
import app.core2.BootTime;
import app.lesson.SingletonFactory;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class TimedGate {
    public static long sessionKey;
    public static long countdownA;
    public static long countdownB;
    /**
     * Start time in seconds, or 0 when no timing is open.
     */
    public static long startedAt;

    public TimedGate() {
    }

    // Bit 0 of flags means "use the default (null) exception".
    public static ExerciseOwner createRequest(ApiException apiException, int flags) {
        // With flags 1, the given exception is dropped and null is used.
        ApiException exception = (flags & 1) != 0 ? null : apiException;
        return new ExerciseOwner(exception);
    }

    public static Progress createDefaultResult() {
        Progress result = new Progress();
        // Starts in the loading state with an empty message.
        result.loading = true;
        result.message = "";
        return result;
    }

    // Records the seconds elapsed since setTimers: locally for visitors, otherwise through a coroutine.
    public static void runGated(Function0 callback) {
        // Returns when setTimers was never called or this start was already used.
        if (startedAt <= 0) {
            return;
        }
        int initialFlags = BootTime.initialFlags;
        long now = (SystemClock.elapsedRealtime() + BootTime.bootTimeOffset) / 1000;
        long elapsed = now - startedAt;
        // Returns within the same second without resetting startedAt, so a later call can still
        // record it; with a start of 100 and now 100, elapsed is 0.
        if (elapsed <= 0) {
            return;
        }
        long startTime = startedAt;
        // Resetting before recording means each start is reported at most once.
        startedAt = 0;

        if (!SessionManager.isLoggedIn()) {
            LinkedHashMap groupedScores = QuestionStats.groupedScores;
            long key = sessionKey;
            LinkedHashMap scores = QuestionStats.groupedScores;
            ArrayList list = (ArrayList) scores.get(key);
            // An existing but empty list is replaced with a new one; a non-empty list keeps its
            // entries.
            if (list == null || list.isEmpty()) {
                scores.put(key, new ArrayList());
            }
            ArrayList entry = (ArrayList) scores.get(key);
            if (entry != null) {
                entry.add(new VisitorDuration(startTime, now, elapsed));
            }
            // For visitors the callback runs synchronously here; for a logged-in user it is handed
            // to the coroutine.
            callback.invoke();
            return;
        }

        int step;
        // countdownA takes precedence: A > 0 gives 1, otherwise B > 0 gives 2, and both at 0 or
        // below give 0; for example, A=0 and B=5 give 2.
        if (countdownA > 0) {
            step = 1;
        } else {
            if (countdownB <= 0) {
                step = 0;
            } else {
                step = 2;
            }

        }

        BuildersKt.launch((CoroutineScope) ApiCalls.dispatcher.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackCoroutine(step, startTime, now, elapsed, callback, null));
    }

    public static void runGatedNoop() {
        // Uses the callback from SingletonFactory code 4.
        SingletonFactory singletonFactory = new SingletonFactory(4);
        runGated(singletonFactory);
    }

    // Bits 0, 1 and 2 of flags replace the matching argument with 0.
    public static void setTimers(long sessionKey, long countdownA, long countdownB, int flags) {
        // For example, flags 5 sets bits 0 and 2, which zeroes sessionKey and countdownB but keeps
        // countdownA.
        long key = (flags & 1) != 0 ? 0L : sessionKey;
        long a = (flags & 2) != 0 ? 0L : countdownA;
        long b = (flags & 4) != 0 ? 0L : countdownB;

        int initialFlags = BootTime.initialFlags;
        // Setting a new start replaces any open timing that was not yet reported.
        startedAt = (SystemClock.elapsedRealtime() + BootTime.bootTimeOffset) / 1000;
        TimedGate.sessionKey = key;
        TimedGate.countdownA = a;
        TimedGate.countdownB = b;
    }
}
