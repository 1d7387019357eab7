/*
 * Runs one of many unrelated UI and background jobs, chosen by kind when the object is built;
 * target is cast to the type that case expects. Several cases post this same instance again
 * (through postOnAnimation, postDelayed or a handler), so one object drives a repeating loop until
 * a condition in its case stops it. Any Throwable, including checked ones, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;


import com.cyraren.archaism.activity.ParentBindingInviteActivity;
import com.cyraren.archaism.course.CourseVideoPlayerView;
import com.cyraren.archaism.widget.PlayingView;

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
                case 12:
                    ((View) obj).setNestedScrollingEnabled(true);
                    return;
                case 14:
                    {
                        ((ParentBindingInviteActivity) obj).loadInviteData(false);
                        ((ParentBindingInviteActivity) obj).handler.postDelayed(this, 30 * 60 * 1000L);
                        return;
                    }
                case 15:
                    // While blinking is set, the icon's visibility flips every 500 ms. Once
                    // blinking is false, the runnable stops posting itself. A missing icon2 raises
                    // an uninitialized-property error.
                    if (((PlayingView) obj).playing) {
                        ((PlayingView) obj).iconVisible = !((PlayingView) obj).iconVisible;
                        ImageView imageView = ((PlayingView) obj).icon2;
                        if (imageView != null) {
                            imageView.setVisibility(((PlayingView) obj).iconVisible ? View.VISIBLE : View.INVISIBLE);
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
                                    preview = StringsKt.take(preview, 24).concat("...");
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
                default:
                    throw new IllegalStateException("kind " + kind);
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
