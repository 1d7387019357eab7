/*
 * Runs one of many unrelated UI and background jobs, chosen by kind when the object is built;
 * target is cast to the type that case expects. Several cases post this same instance again
 * (through postOnAnimation, postDelayed or a handler), so one object drives a repeating loop until
 * a condition in its case stops it. Any Throwable, including checked ones, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.fragment.app.Fragment;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.activity.ParentBindingInviteActivity;
import com.cyraren.archaism.course.CourseVideoPlayerView;
import com.cyraren.archaism.widget.PlayingView;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            int i = this.kind;
            Object obj = this.target;
            // Each case casts target to its own type, so a kind paired with the wrong target fails
            // with ClassCastException at the first cast.
            switch (i) {
                case 0:
                    // Lowers the current thread to background priority (10) before running the
                    // wrapped Runnable on that same thread.
                    android.os.Process.setThreadPriority(10);
                    ((Runnable) obj).run();
                    return;
                case 1:
                    {
                        QueueWorker worker = (QueueWorker) obj;
                        // This loop never returns normally. It keeps taking items from
                        // worker.queue and processing them. An InterruptedException restores the
                        // thread's interrupt flag and the loop starts again.
                        while (true) {
                            try {
                                while (true) {
                                    worker.process((QueuedItem) worker.queue.remove());
                                }
                            } catch (InterruptedException interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                case 2:
                    {
                        // Performs one auto-scroll step per animation frame while animating is
                        // set. A frame that does not post this runnable again ends the loop.
                        AutoScroller autoScroller = (AutoScroller) obj;
                        View scrollTarget = autoScroller.target;
                        ScrollRamp ramp = autoScroller.ramp;
                        if (autoScroller.animating) {
                            // A pending reset restarts the ramp: the start and last times become
                            // now, the stop time is cleared to -1 and rampValue becomes 0.5.
                            if (autoScroller.needsReset) {
                                autoScroller.needsReset = false;
                                long now = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                                ramp.stopTime = -1L;
                                ramp.lastTime = now;
                                ramp.rampValue = 0.5F;
                            }
                            // Scrolling stops once a stop time is set and rampDownDuration has
                            // fully passed after it, or when shouldAnimate returns false.
                            if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !autoScroller.shouldAnimate()) {
                                autoScroller.animating = false;
                            } else {
                                if (autoScroller.needsCancel) {
                                    // needsCancel is cleared before the event is sent, so each
                                    // request produces one cancel, action 3; the event is recycled
                                    // after dispatch.
                                    autoScroller.needsCancel = false;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // send a cancel event to the scrolled view
                                    MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                                    scrollTarget.onTouchEvent(event);
                                    event.recycle();
                                }
                                // A lastTime of 0 means the ramp was never started, so no delta
                                // can be computed and a runtime error is raised.
                                if (ramp.lastTime != 0L) {
                                    long now = AnimationUtils.currentAnimationTimeMillis();
                                    float value = ramp.getValueAt(now);
                                    long elapsed = now - ramp.lastTime;
                                    ramp.lastTime = now;
                                    // The delta is elapsed × (4v − 4v²) × deltaScale, where v is
                                    // the ramp value. The factor 4v − 4v² is 1 at v = 0.5 and 0 at
                                    // v = 0 or 1. Example: elapsed 16, v 0.5 and deltaScale 10
                                    // give 160. The int cast truncates toward zero.
                                    autoScroller.scrollTargetBy((int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.deltaScale));
                                    scrollTarget.postOnAnimation(this);
                                } else {
                                    ErrorUtils.throwRuntime("Cannot compute scroll delta before calling start()");
                                }
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        // isPosted is cleared first so a new post can be made. The posted state is
                        // then passed to settleTo while the drag helper is still settling, or
                        // directly to M when the behavior's P is 2; otherwise nothing happens.
                        SheetOffsetPoster poster = (SheetOffsetPoster) obj;
                        poster.isPosted = false;
                        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) poster.mBehavior;
                        DragHelper dragHelper = bottomSheetBehavior.Q;
                        if (dragHelper != null && dragHelper.isSettling()) {
                            poster.settleTo(poster.mPostedStateOnDispatch);
                        } else if (bottomSheetBehavior.P == 2) {
                            bottomSheetBehavior.M(poster.mPostedStateOnDispatch);
                        }
                        return;
                    }
                case 4:
                    {
                        // Updates the player's progress every 500 ms. The runnable posts itself
                        // again on every run, including when player is null.
                        CourseVideoPlayerView playerView = (CourseVideoPlayerView) obj;
                        CourseVideoPlayerBinding binding = playerView.binding;
                        ExoPlayer player = playerView.player;
                        if (player != null) {
                            long duration = player.getDuration();
                            long position = player.getCurrentPosition();
                            if (duration > 0L) {
                                binding.tvDuration.setText(CourseVideoPlayerView.formatTime(duration));
                                binding.tvCurrent.setText(CourseVideoPlayerView.formatTime(position));
                                ProgressBar progressBar = binding.seekBar;
                                // Progress is measured in thousandths. Position 30000 of duration
                                // 120000 gives 1000 × 30000 / 120000 = 250. Multiplying first in
                                // long keeps precision, and the duration > 0 check prevents
                                // division by zero.
                                int progress = (int) (1000L * position / duration);
                                progressBar.setProgress(progress);
                                binding.tvCurrentFs.setText(CourseVideoPlayerView.formatTime(position) + " / " + CourseVideoPlayerView.formatTime(duration));
                                binding.seekBarFs.setProgress(progress);
                            } else {
                                // A duration of zero or less shows zero times and empty progress
                                // bars.
                                binding.tvDuration.setText(CourseVideoPlayerView.formatTime(0L));
                                binding.tvCurrent.setText(CourseVideoPlayerView.formatTime(0L));
                                binding.seekBar.setProgress(0);
                                binding.tvCurrentFs.setText(CourseVideoPlayerView.formatTime(0L) + " / " + CourseVideoPlayerView.formatTime(0L));
                                binding.seekBarFs.setProgress(0);
                            }
                            ShellStateListener listener = playerView.shellStateListener;
                            if (listener != null) {
                                // The listener is called even when duration is not positive. It
                                // receives the raw position, duration and playing flag.
                                boolean playing = player.isPlaying();
                                listener.onProgress(position, duration, playing);
                            }
                        }
                        playerView.postDelayed(this, 500L);
                        return;
                    }
                case 5:
                    // Starts dragging the held view o. The view is hidden (4 is INVISIBLE), j is
                    // set, and a floating copy is built from the adapter's data for that view. The
                    // copy is added to the window at the original view's window position.
                    if (((DragFlowLayout) obj).o != null) {
                        DragFlowLayout layout = (DragFlowLayout) obj;
                        View view = layout.o;
                        layout.b();
                        view.setVisibility(4);
                        layout.j = true;
                        layout.d.t(view);
                        int[] tempPos = layout.k;
                        view.getLocationInWindow(tempPos);
                        FloatingWindowHelper f = layout.e;
                        DragItemSupport itemSupport = layout.h;
                        View convertView = itemSupport.viewFactory.create();
                        DragAdapter layoutAdapter = itemSupport.adapter;
                        layoutAdapter.bindData(convertView, layoutAdapter.getData(view));
                        int left = tempPos[0];
                        int top = tempPos[1];
                        TaggedHolder mTag = layout.p;
                        WindowManager.LayoutParams wm = f.layoutParams;
                        // Any earlier floating view is detached and removed first, so the window
                        // holds at most one floating copy.
                        if (f.view != null) {
                            f.view.setOnTouchListener((View.OnTouchListener) null);
                            f.windowManager.removeView(f.view);
                            f.view = null;
                        }
                        f.offsetX = left;
                        f.offsetY = top;
                        f.view = convertView;
                        if (mTag != null) {
                            f.listener = mTag;
                        }
                        convertView.setOnTouchListener(new DragTouchListener(0, f));
                        wm.x = left;
                        // The status bar height is subtracted unless isFullscreen is set. For
                        // example, top 300 with a status bar height of 60 gives y = 240.
                        wm.y = !f.isFullscreen ? top - f.statusBarHeight : top;
                        f.windowManager.addView(convertView, wm);
                        layout.f = 2;
                    }
                    return;
                case 6:
                    ((StatefulWrapperDrawable) obj).updateState(true);
                    ((StatefulWrapperDrawable) obj).invalidateSelf();
                    return;
                case 7:
                    ((PressStateView) obj).pendingState = null;
                    ((PressStateView) obj).drawableStateChanged();
                    return;
                case 8:
                    {
                        // Fades the animator to 0. In state 1 the running animation is cancelled
                        // first; in state 2 the fade starts directly; any other state returns
                        // without change. The state then becomes 3, and the animator runs from its
                        // current value to 0 over 500 ms.
                        androidx.recyclerview.widget.o scroller = (androidx.recyclerview.widget.o) obj;
                        ValueAnimator valueAnimator = scroller.z;
                        int state = scroller.A;
                        if (state != 1) {
                            if (state != 2) {
                                return;
                            }
                        } else {
                            valueAnimator.cancel();
                        }
                        scroller.A = 3;
                        valueAnimator.setFloatValues(new float[]{((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
                        valueAnimator.setDuration(500);
                        valueAnimator.start();
                        return;
                    }
                case 9:
                    // requireHost is called only when host is already set.
                    if (((Fragment) obj).host != null) {
                        ((Fragment) obj).requireHost();
                    }
                    return;
                case 10:
                    ((RefreshController) obj).refresh(true);
                    return;
                case 11:
                    {
                        // Runs only when at least one of the twelve counters is positive. Each
                        // group of four counters is formatted into one column of a single
                        // ContentValues row.
                        if ((JobKey.oaidCountA + JobKey.oaidCountB + JobKey.oaidCountC + JobKey.oaidCountD + (JobKey.vaidCountA + JobKey.vaidCountB + JobKey.vaidCountC + JobKey.vaidCountD) + (JobKey.aaidCountA + JobKey.aaidCountB + JobKey.aaidCountC + JobKey.aaidCountD)) > 0) {
                            ContentValues oaidValues = new ContentValues();
                            oaidValues.put("oaid", JobKey.formatCounts((JobKey) obj, JobKey.oaidCountA, JobKey.oaidCountB, JobKey.oaidCountC, JobKey.oaidCountD));
                            oaidValues.put("vaid", JobKey.formatCounts((JobKey) obj, JobKey.vaidCountA, JobKey.vaidCountB, JobKey.vaidCountC, JobKey.vaidCountD));
                            oaidValues.put("aaid", JobKey.formatCounts((JobKey) obj, JobKey.aaidCountA, JobKey.aaidCountB, JobKey.aaidCountC, JobKey.aaidCountD));
                            ContentValues[] cvs = {oaidValues};
                            VmsDatabase database = JobKey.database;
                            Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                            if (uri != null) {
                                // A failed bulkInsert is logged and not rethrown. The counters
                                // below are reset in either case, so counts from a failed insert
                                // are not kept.
                                try {
                                    int insert = database.context.getContentResolver().bulkInsert(uri, cvs);
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("insert:");
                                    sb.append(insert);
                                    Log.d("VMS_SDK_DB", sb.toString());
                                } catch (Exception insertError) {
                                    Log.e("VMS_SDK_DB", "return insert is error");
                                }
                            }
                            JobKey.oaidCountA = 0;
                            JobKey.oaidCountB = 0;
                            JobKey.vaidCountA = 0;
                            JobKey.vaidCountB = 0;
                            JobKey.aaidCountA = 0;
                            JobKey.aaidCountB = 0;
                            JobKey.oaidCountC = 0;
                            JobKey.oaidCountD = 0;
                            JobKey.vaidCountC = 0;
                            JobKey.vaidCountD = 0;
                            JobKey.aaidCountC = 0;
                            JobKey.aaidCountD = 0;
                            return;
                        }
                        return;
                    }
                case 12:
                    ((View) obj).setNestedScrollingEnabled(true);
                    return;
                case 13:
                    ((DeferredTaskHost) obj).pendingTask.execute();
                    return;
                case 14:
                    {
                        ((ParentBindingInviteActivity) obj).refreshInvite(false);
                        ((ParentBindingInviteActivity) obj).handler.postDelayed(this, 30 * 60 * 1000L);
                        return;
                    }
                case 15:
                    // While blinking is set, the icon's visibility flips every 500 ms. Once
                    // blinking is false, the runnable stops posting itself. A missing icon2 raises
                    // an uninitialized-property error.
                    if (((PlayingView) obj).blinking) {
                        ((PlayingView) obj).iconVisible = !((PlayingView) obj).iconVisible;
                        ImageView imageView = ((PlayingView) obj).icon2;
                        if (imageView != null) {
                            imageView.setVisibility(((PlayingView) obj).iconVisible ? 0 : 4);
                            ((PlayingView) obj).handler.postDelayed(this, 500);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("icon2");
                        throw null;
                    }
                    return;
                case 16:
                    if (((RealtimeVoiceRecognition) obj).audioRecorder.isRecording()) {
                        // While recording, this check repeats every 200 ms. It auto-submits when
                        // lastResult is not blank, a start time has been recorded and at least
                        // timeoutMillis has passed since then. After an auto-submit, or once
                        // recording stops, the runnable does not post itself again.
                        if (!StringsKt.isBlank(((RealtimeVoiceRecognition) obj).lastResult) && ((RealtimeVoiceRecognition) obj).startTimeMillis > 0 && System.currentTimeMillis() - ((RealtimeVoiceRecognition) obj).startTimeMillis >= ((RealtimeVoiceRecognition) obj).timeoutMillis) {
                            String preview = ((RealtimeVoiceRecognition) obj).lastResult;
                            if (StringsKt.isBlank(preview)) {
                                preview = "<empty>";
                            } else {
                                // The logged preview is limited to 24 characters: a 30-character
                                // result logs its first 24 characters followed by "...".
                                if (preview.length() > 24) {
                                    preview = StringSlicing.take(24, preview).concat("...");
                                }
                            }
                            ((RealtimeVoiceRecognition) obj).log("realtime.autoSubmit reason=silence text=" + preview);
                            ((RealtimeVoiceRecognition) obj).audioCallback.onAutoSubmit();
                            return;
                        }
                        ((RealtimeVoiceRecognition) obj).mainHandler.postDelayed(this, 200);
                        return;
                    }
                    return;
                case 17:
                    {
                        RecyclerView recyclerView = (RecyclerView) obj;
                        // Acts only when u is set and no layout is already pending. If s is not
                        // set it requests a layout; otherwise it sets w when x is set, or calls o.
                        if (recyclerView.u && !recyclerView.isLayoutRequested()) {
                            if (!recyclerView.s) {
                                recyclerView.requestLayout();
                            } else if (recyclerView.x) {
                                recyclerView.w = true;
                            } else {
                                recyclerView.o();
                            }
                        }
                        return;
                    }
                case 18:
                    {
                        QueuedCallback callback = (QueuedCallback) obj;
                        callback.dispatcher.dispatch(callback);
                        return;
                    }
                case 19:
                    ((StaggeredGridLayoutManager) obj).F0();
                    return;
                case 20:
                    {
                        // Worker loop for a TaskScheduler. Under the scheduler lock it increments
                        // executeCallCount and takes a task. It then runs tasks one after another,
                        // renames the thread to each task's name and restores the old name on
                        // every exit.
                        TaskScheduler scheduler = (TaskScheduler) obj;
                        ScheduledTask task;
                        synchronized (scheduler) {
                            scheduler.executeCallCount++;
                            task = scheduler.awaitTaskToRun();
                        }
                        if (task != null) {
                            Thread currentThread = Thread.currentThread();
                            String oldName = currentThread.getName();
                            while (true) {
                                ScheduledTask current = task;
                                try {
                                    currentThread.setName(current.name);
                                    Logger logger = scheduler.logger;
                                    ScheduledQueue queue = current.queue;
                                    // Start, finish and failure are timed only when FINE logging
                                    // is enabled; otherwise start stays at -1 and is never read.
                                    boolean loggable = logger.isLoggable(Level.FINE);
                                    long start;
                                    if (loggable) {
                                        start = System.nanoTime();
                                        TaskLogging.log(logger, current, queue, "starting");
                                    } else {
                                        start = -1L;
                                    }
                                    long delay;
                                    try {
                                        // runOnce returns a delay, which is passed to afterRun
                                        // along with true. A run that throws is logged and then
                                        // rethrown to the outer catch.
                                        delay = current.runOnce();
                                    } catch (Throwable failure) {
                                        if (loggable) {
                                            TaskLogging.log(logger, current, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - start));
                                        }
                                        throw failure;
                                    }
                                    if (loggable) {
                                        TaskLogging.log(logger, current, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - start));
                                    }
                                    synchronized (scheduler) {
                                        // Reporting completion and fetching the next task happen
                                        // in one hold of the scheduler lock, so no other holder of
                                        // that lock can run between the two steps.
                                        TaskScheduler.afterRun(scheduler, current, delay, true);
                                        task = scheduler.awaitTaskToRun();
                                    }
                                } catch (Throwable e) {
                                    try {
                                        synchronized (scheduler) {
                                            // On failure, afterRun receives -1 and false. An
                                            // InterruptedException sets the thread's interrupt
                                            // flag again and ends the loop; any other throwable
                                            // propagates after the thread name is restored.
                                            TaskScheduler.afterRun(scheduler, current, -1L, false);
                                        }
                                        if (!(e instanceof InterruptedException)) {
                                            throw e;
                                        }
                                        Thread.currentThread().interrupt();
                                    } catch (Throwable e1) {
                                        currentThread.setName(oldName);
                                        throw e1;
                                    }
                                    currentThread.setName(oldName);
                                    return;
                                }
                                // When there is no next task, the thread name is restored and the
                                // loop ends.
                                if (task == null) {
                                    currentThread.setName(oldName);
                                    return;
                                }
                            }
                        }
                        return;
                    }
                case 21:
                    {
                        View view2 = ((PendingClick) obj).holder.clickView;
                        // Performs the click and then snaps the view's drawables to their current
                        // state, skipping press-state transitions.
                        view2.performClick();
                        view2.jumpDrawablesToCurrentState();
                        return;
                    }
                case 22:
                    ((Toolbar) obj).x();
                    return;
                case 23:
                    {
                        // Rebuilds the panel menu with item updates suspended. The menu is cleared
                        // and filled through onCreatePanelMenu and onPreparePanel for panel 0, and
                        // cleared again if either returns false. The finally block resumes updates
                        // even when a callback throws.
                        ActionBarHost actionBar = (ActionBarHost) obj;
                        Window.Callback win = actionBar.windowCallback;
                        Menu menu = actionBar.getMenu();
                        MenuImpl menuImpl = null;
                        if (menu instanceof MenuImpl) {
                            menuImpl = (MenuImpl) menu;
                        }
                        if (menuImpl != null) {
                            menuImpl.suspendItemUpdates();
                        }
                        try {
                            menu.clear();
                            if (!win.onCreatePanelMenu(0, menu) || !win.onPreparePanel(0, (View) null, menu)) {
                                menu.clear();
                            }
                            return;
                        } finally {
                            if (menuImpl != null) {
                                menuImpl.resumeItemUpdates();
                            }
                        }
                    }
                case 24:
                    DragHelper dragHelper = (DragHelper) obj;
                    dragHelper.setDragState(0);
                    return;
                default:
                    // Sets the scroll state to 0 before calling r().
                    ViewPager viewPager = (ViewPager) obj;
                    viewPager.setScrollState(0);
                    viewPager.r();
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping it, so callers see its real type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so this cast does not check anything and the Throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
