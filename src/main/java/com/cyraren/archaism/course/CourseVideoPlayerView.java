/*
 * A FrameLayout that wraps a Media3 PlayerView with its own control panel, a seek bar and buttons
 * in two sets: one for the normal layout and one for fullscreen. playUrl creates a single player
 * on first use and reuses it for later URLs, and release tears it down. A progress runnable is
 * posted on the view's own queue, and a hide runnable is posted on mainHandler. enterFullscreen
 * moves this view into the activity's DecorView and moves the control panel inside this view.
 * exitFullscreen puts both back at their saved indexes, and the reparenting flag keeps the detach
 * callback from pausing playback during these moves. Touches on the tap layer adjust brightness
 * and volume, and in fullscreen a plain tap shows or hides the controls.
 */
package com.cyraren.archaism.course;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.DrawableCenterTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import unnamed.BaseLoadingActivity;
import unnamed.ControlClickListener;
import unnamed.ControlsRunnable;
import unnamed.CoreUtils;
import unnamed.CourseVideoPlayerBinding;
import kotlin.ranges.RangesKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import unnamed.Preconditions;
import unnamed.RecognizerFactory;
import unnamed.ScreenUtil;
import unnamed.SeekListener;
import unnamed.ShellStateListener;
import unnamed.TaskRunnable3;
import unnamed.TouchListenerAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.WindowStyles;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 自定义视频播放器控件：
 *
 * 功能：
 *   1. 封装 Media3 PlayerView，使用自定义控制区（进度条+操作按钮）
 *   2. 全屏时将本控件移入 DecorView，退出全屏时还原到原布局
 *   3. 全屏切换时视频保持播放（不重建 ExoPlayer）
 *   4. 平板或全屏下，左半屏上下滑动调节亮度，右半屏上下滑动调节音量；全屏下单击切换控制区显隐
 */
public final class CourseVideoPlayerView extends FrameLayout {

    // ---- 公开 API ----

    public void setOnFullscreenStateChanged(@Nullable Function1 listener) {
        // Called with Boolean.TRUE as the last step of enterFullscreen and Boolean.FALSE as the
        // last step of exitFullscreen, after styles and control visibility have been applied;
        // passing null stops the notifications.
        this.onFullscreenStateChanged = listener;
    }

    /**
     * 由外部 Shell 控制时，非全屏状态下隐藏本组件的控制区；否则显示控制区。
     */
    public void setShellControlled(boolean shellControlled) {
        // The flag only matters while not fullscreen: updateControlsVisibility and
        // applyFullscreenStyle both hide the panel when it is set and fullscreen is false.
        this.shellControlled = shellControlled;
        // The built-in PlayerView controller is turned off whichever way the flag is set, so only
        // this view's own panel is ever shown.
        this.binding.playerView.setUseController(false);
        updateControlsVisibility();
        // 非全屏时再通过 post 隐藏一次控制区
        if (shellControlled && !this.fullscreen) {
            // The post runs after this call returns, so it repeats the hide after any work already
            // queued on the UI thread.
            post(new ControlsRunnable(this, 0));
        }
    }

    /**
     * Hides the panel directly without reading shellControlled, fullscreen or controlsHidden, so a
     * later updateControlsVisibility call can show it again.
     */
    public static void hideControlPanel(CourseVideoPlayerView view) {
        setShellControlled$lambda$13(view);
    }

    private static final void setShellControlled$lambda$13(CourseVideoPlayerView view) {
        view.binding.controlPanel.setVisibility(View.GONE);
    }

    public void setOnShellStateListener(@Nullable ShellStateListener listener) {
        this.shellStateListener = listener;
    }

    public void setOnSkipListener(@Nullable Function0 listener) {
        this.onSkipListener = listener;
    }

    // ---- 内部实现 ----

    public final CourseVideoPlayerBinding binding;
    /**
     * Null until playUrl first builds a player, and set back to null by release; every method that
     * uses it checks for null first.
     */
    public ExoPlayer player;
    /**
     * Bound to the main looper and used only for hideControlsRunnable; progressUpdater goes
     * through the view's own post/removeCallbacks instead.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by playUrl and onAttachedToWindow, and removed by release and onDetachedFromWindow;
     * each post is preceded by a removal so at most one copy is queued.
     */
    public final TaskRunnable3 progressUpdater;

    public boolean shellControlled;

    /**
     * True only between a completed enterFullscreen and exitFullscreen; it changes how onMeasure
     * works, enables the brightness and volume gesture on phones, and lets a tap toggle the
     * controls.
     */
    public boolean fullscreen;

    /** 全屏下控制区是否已被单击隐藏 */
    public boolean controlsHidden;

    /** 进入全屏时置位，退出全屏时清除 */
    public boolean fullscreenEntered;

    /**
     * Invoked only with Boolean values.
     */
    public Function1 onFullscreenStateChanged;

    // 原始视图引用（用于全屏还原）
    public ViewGroup originalParent;
    /**
     * The fields from here to originalControlsLayoutParams are written by enterFullscreen and read
     * by exitFullscreen; they are never cleared, so they keep the last layout saved.
     */
    public int originalIndex;
    public ViewGroup.LayoutParams originalLayoutParams;
    public LinearLayout originalContainer;
    public int originalControlsIndex;
    public ViewGroup.LayoutParams originalControlsLayoutParams;

    /** 进入/退出全屏时 setParent 的临时标记，防止 onDetachedFromWindow 误判为真正离开 */
    public boolean reparenting;

    // 触摸手势相关（亮度/音量）
    public float gestureStartY;
    /** 0：未判定，1：亮度，2：音量 */
    public int gestureMode;
    /**
     * Starts at 0.5 and is overwritten on every ACTION_DOWN; it is the base that a vertical drag
     * adds to.
     */
    public float startBrightness;
    /**
     * Volume of the music stream at ACTION_DOWN, or 0 when no AudioManager is available.
     */
    public int startVolume;

    /**
     * Reposted 800 ms after each touch ends; release and onDetachedFromWindow remove it.
     */
    public final ControlsRunnable hideControlsRunnable;

    public ShellStateListener shellStateListener;

    public Function0 onSkipListener;

    /**
     * Wraps a RecognizerFactory built from the context; getAudioManager casts whatever it yields,
     * and callers handle a null result.
     */
    public final Lazy audioManagerLazy;

    /**
     * All constructors chain to the three-argument one, which does all setup.
     */
    public CourseVideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public CourseVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so root is the inflated layout
        // itself and can be passed to the binding as a FrameLayout.
        View root = inflater.inflate(R.layout.course_video_player, this, false);
        addView(root);

        // 查找子视图，缺少必需的视图时抛出异常（btn_skip_fs 可缺省）
        int missingId;
        // Each lookup sets missingId before it checks, so a break out of this block leaves the id
        // of the first absent view for the error message.
        lookup:
        {
            missingId = R.id.btn_fullscreen;
            DrawableCenterTextView btnFullscreen =
                    (DrawableCenterTextView) ViewBindings.findChildViewById(root, R.id.btn_fullscreen);
            if (btnFullscreen == null) {
                break lookup;
            }
            missingId = R.id.btn_fullscreen_fs;
            DrawableCenterTextView btnFullscreenFs =
                    (DrawableCenterTextView) ViewBindings.findChildViewById(root, R.id.btn_fullscreen_fs);
            if (btnFullscreenFs == null) {
                break lookup;
            }
            missingId = R.id.btn_play_pause;
            ImageView btnPlayPause = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_play_pause);
            if (btnPlayPause == null) {
                break lookup;
            }
            missingId = R.id.btn_play_pause_fs;
            ImageView btnPlayPauseFs = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_play_pause_fs);
            if (btnPlayPauseFs == null) {
                break lookup;
            }
            missingId = R.id.btn_seek_backward;
            ImageView btnSeekBackward = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_seek_backward);
            if (btnSeekBackward == null) {
                break lookup;
            }
            missingId = R.id.btn_seek_backward_fs;
            ImageView btnSeekBackwardFs = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_seek_backward_fs);
            if (btnSeekBackwardFs == null) {
                break lookup;
            }
            missingId = R.id.btn_seek_forward;
            ImageView btnSeekForward = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_seek_forward);
            if (btnSeekForward == null) {
                break lookup;
            }
            missingId = R.id.btn_seek_forward_fs;
            ImageView btnSeekForwardFs = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_seek_forward_fs);
            if (btnSeekForwardFs == null) {
                break lookup;
            }
            missingId = R.id.btn_skip;
            TextView btnSkip = (TextView) ViewBindings.findChildViewById(root, R.id.btn_skip);
            if (btnSkip == null) {
                break lookup;
            }
            // The only lookup that never breaks and never sets missingId, so btnSkipFs may be
            // null; the listener setup below checks for that.
            TextView btnSkipFs = (TextView) ViewBindings.findChildViewById(root, R.id.btn_skip_fs);
            missingId = R.id.center_group_fs;
            // center_group_fs, normal_buttons and normal_progress are checked only for presence;
            // they are not stored in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.center_group_fs) == null) {
                break lookup;
            }
            missingId = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_container);
            if (contentContainer == null) {
                break lookup;
            }
            missingId = R.id.control_panel;
            FrameLayout controlPanel = (FrameLayout) ViewBindings.findChildViewById(root, R.id.control_panel);
            if (controlPanel == null) {
                break lookup;
            }
            missingId = R.id.fullscreen_controls;
            LinearLayout fullscreenControls =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.fullscreen_controls);
            if (fullscreenControls == null) {
                break lookup;
            }
            missingId = R.id.gesture_indicator;
            TextView gestureIndicator = (TextView) ViewBindings.findChildViewById(root, R.id.gesture_indicator);
            if (gestureIndicator == null) {
                break lookup;
            }
            missingId = R.id.normal_buttons;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.normal_buttons) == null) {
                break lookup;
            }
            missingId = R.id.normal_controls;
            LinearLayout normalControls = (LinearLayout) ViewBindings.findChildViewById(root, R.id.normal_controls);
            if (normalControls == null) {
                break lookup;
            }
            missingId = R.id.normal_progress;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.normal_progress) == null) {
                break lookup;
            }
            missingId = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, R.id.player_view);
            if (playerView == null) {
                break lookup;
            }
            missingId = R.id.seek_bar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, R.id.seek_bar);
            if (seekBar == null) {
                break lookup;
            }
            missingId = R.id.seek_bar_fs;
            SeekBar seekBarFs = (SeekBar) ViewBindings.findChildViewById(root, R.id.seek_bar_fs);
            if (seekBarFs == null) {
                break lookup;
            }
            missingId = R.id.tap_layer;
            View tapLayer = ViewBindings.findChildViewById(root, R.id.tap_layer);
            if (tapLayer == null) {
                break lookup;
            }
            missingId = R.id.tv_current;
            TextView tvCurrent = (TextView) ViewBindings.findChildViewById(root, R.id.tv_current);
            if (tvCurrent == null) {
                break lookup;
            }
            missingId = R.id.tv_current_fs;
            TextView tvCurrentFs = (TextView) ViewBindings.findChildViewById(root, R.id.tv_current_fs);
            if (tvCurrentFs == null) {
                break lookup;
            }
            missingId = R.id.tv_duration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(root, R.id.tv_duration);
            if (tvDuration == null) {
                break lookup;
            }

            // Argument order must match the binding's constructor; every argument except btnSkipFs
            // is non-null here.
            this.binding = new CourseVideoPlayerBinding((FrameLayout) root, btnFullscreen, btnFullscreenFs,
                    btnPlayPause, btnPlayPauseFs, btnSeekBackward, btnSeekBackwardFs, btnSeekForward,
                    btnSeekForwardFs, btnSkip, btnSkipFs, contentContainer, controlPanel, fullscreenControls,
                    gestureIndicator, normalControls, playerView, seekBar, seekBarFs, tapLayer, tvCurrent,
                    tvCurrentFs, tvDuration);

            // Both runnables are created before any listener that might post them is attached.
            this.progressUpdater = new TaskRunnable3(4, this);
            this.hideControlsRunnable = new ControlsRunnable(this, 1);

            // 初始化 PlayerView：关掉默认控制器
            playerView.setUseController(false);

            // 播放/暂停与全屏按钮
            btnPlayPause.setOnClickListener(new ControlClickListener(this, 4));
            btnFullscreen.setOnClickListener(new ControlClickListener(this, 5));
            btnPlayPauseFs.setOnClickListener(new ControlClickListener(this, 6));
            btnFullscreenFs.setOnClickListener(new ControlClickListener(this, 7));

            // 跳过按钮（窄屏/全屏各一个，全屏的可缺省）
            ControlClickListener skipClickListener = new ControlClickListener(this, 8);
            btnSkip.setOnClickListener(skipClickListener);
            if (btnSkipFs != null) {
                btnSkipFs.setOnClickListener(new ControlClickListener(this, 9));
            }

            // 快退/快进（窄屏/全屏各一组）
            btnSeekBackward.setOnClickListener(new ControlClickListener(this, 0));
            btnSeekForward.setOnClickListener(new ControlClickListener(this, 1));
            btnSeekBackwardFs.setOnClickListener(new ControlClickListener(this, 2));
            btnSeekForwardFs.setOnClickListener(new ControlClickListener(this, 3));

            // 视频区域触摸：亮度/音量手势，全屏下单击切换控制区显隐
            tapLayer.setOnTouchListener(new TouchListenerAdapter(0, this));

            // 进度条拖动（普通/全屏共用）
            SeekListener seekListener = new SeekListener(this);
            seekBar.setOnSeekBarChangeListener(seekListener);
            seekBarFs.setOnSeekBarChangeListener(seekListener);

            // 初始外观（普通模式）
            applyFullscreenStyle(false);
            this.audioManagerLazy = LazyKt.lazy(new RecognizerFactory(context, 0));
            this.startBrightness = 0.5F;
            return;
        }
        // The concat uses the resource name of the view that was missing.
        Preconditions.throwNullPointer(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // A throw of null raises a NullPointerException anyway, so the constructor never finishes
        // with binding or the runnables unassigned.
        throw null;
    }

    /**
     * Handles touches on the tap layer in three phases: ACTION_DOWN records the starting values,
     * ACTION_MOVE picks and applies brightness or volume, and ACTION_UP/CANCEL finishes. Other
     * actions, such as a second pointer, are ignored.
     */
    public static void onTapLayerTouch(CourseVideoPlayerView view, MotionEvent event) {
        CourseVideoPlayerBinding binding = view.binding;
        ControlsRunnable hideRunnable = view.hideControlsRunnable;
        Handler handler = view.mainHandler;
        int actionMasked = event.getActionMasked();

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // 记录起点及当前亮度、音量
            view.gestureMode = 0;
            view.gestureStartY = event.getY();
            Activity activity = null;
            Context context = view.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            // A window that has no screenBrightness set reports a negative value; that case, and a
            // context that is not an Activity, both start from 0.5.
            float brightness = -1.0F;
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        brightness = attributes.screenBrightness;
                    }
                }
            }
            view.startBrightness = brightness < 0.0F ? 0.5F : brightness;
            AudioManager audioManager = view.getAudioManager();
            view.startVolume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
            return;
        }

        if (actionMasked == MotionEvent.ACTION_MOVE) {
            // 平板或全屏下才响应亮度/音量手势
            if (!ScreenUtil.isTablet() && !view.fullscreen) {
                return;
            }
            // Positive when the finger has moved up, so dragging up raises brightness or volume.
            float deltaY = view.gestureStartY - event.getY();
            if (view.gestureMode == 0) {
                // 竖直滑动超过 24dp 才判定：左半屏调亮度，右半屏调音量
                if (Math.abs(deltaY) < 24.0F * view.getResources().getDisplayMetrics().density) {
                    return;
                }
                // Once chosen, the mode stays fixed until the next ACTION_DOWN, even if the finger
                // crosses the middle of the view.
                view.gestureMode = event.getX() < view.getWidth() / 2.0F ? 1 : 2;
            }
            int height = view.getHeight();
            // Drag distance as a fraction of the view height, limited to plus or minus 1. For
            // example, a 300 px drag up on a 600 px view gives 0.5. A height below 1 is treated as
            // 1 so the division never divides by zero.
            float ratio = RangesKt.coerceIn(deltaY / (height < 1 ? 1 : height), -1.0F, 1.0F);
            if (view.gestureMode == 1) {
                // Absolute from the start value rather than incremental: a start of 0.5 plus a
                // ratio of 0.5 gives 1.0 however many move events arrive.
                float targetBrightness = view.startBrightness + ratio;
                Activity activity = null;
                Context context = view.getContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    // The lower bound of 0.01 keeps the window from being set to a negative
                    // brightness, which would mean no override at all.
                    float brightness = RangesKt.coerceIn(targetBrightness, 0.01F, 1.0F);
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = brightness;
                    window.setAttributes(attributes);
                    // The percentage is brightness times 100, truncated, so 0.755 shows as 75.
                    String text = CoreUtils.concat((int) (brightness * 100.0F), "\u4eae\u5ea6 ", "%");
                    binding.gestureIndicator.setText(text);
                    binding.gestureIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                AudioManager audioManager = view.getAudioManager();
                if (audioManager != null) {
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Also absolute from startVolume. With a maximum of 15, a start of 5 and a
                    // ratio of 0.5, the value is 7.5 + 5 = 12.5, which truncates to 12 and shows
                    // as 12 * 100 / 15 = 80 percent.
                    int volume = RangesKt.coerceIn((int) (ratio * maxVolume + view.startVolume), 0, maxVolume);
                    // Flags of 0 set the stream volume without asking for any system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    String text = CoreUtils.concat(volume * 100 / maxVolume, "\u97f3\u91cf ", "%");
                    binding.gestureIndicator.setText(text);
                    binding.gestureIndicator.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // 全屏下未形成手势的单击：切换控制区显隐
            if (view.gestureMode == 0 && view.fullscreen) {
                view.controlsHidden = !view.controlsHidden;
                view.updateControlsVisibility();
            }
            view.gestureMode = 0;
            // Removing before posting restarts the 800 ms delay from the last lift, so only one
            // hideControlsRunnable is pending.
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 800L);
        }
    }

    /**
     * The lazy value is created on first use, so the first ACTION_DOWN pays that cost.
     */
    private AudioManager getAudioManager() {
        return (AudioManager) this.audioManagerLazy.getValue();
    }

    /**
     * Added to the player's listener set when the player is built and removed in release before
     * the player itself is released.
     */
    public final PlayerListener playerListener = new PlayerListener(0, this);

    public final void playUrl(@Nullable String videoUrl) {
        // Null or empty input acts as a stop: the player is released and the view returns to
        // having no player.
        if (videoUrl == null || videoUrl.length() == 0) {
            release();
            return;
        }
        try {
            // The player is built only once; later calls reuse it and just replace the media item,
            // which keeps playback going across fullscreen changes.
            if (this.player == null) {
                ExoPlayer.Builder builderA0 = new ExoPlayer.Builder(getContext());
                ExoPlayer aVar = builderA0.build();
                PlayerListener playerListener = this.playerListener;
                // The listener is registered before the PlayerView is given the player.
                aVar.addListener(playerListener);
                this.binding.playerView.setPlayer(aVar);
                this.player = aVar;
            }
            Player player = this.player;
            if (player != null) {
                player.setMediaItem(MediaItem.fromUri(videoUrl));
            }
            ExoPlayer aVar2 = this.player;
            if (aVar2 != null) {
                aVar2.prepare();
            }
            ExoPlayer aVar3 = this.player;
            if (aVar3 != null) {
                aVar3.play();
            }
            // The icon is switched to pause right away instead of waiting for a player callback.
            updatePlayPauseIcon(true);
            TaskRunnable3 taskRunnable3 = this.progressUpdater;
            // Removing before posting keeps repeated playUrl calls from starting extra progress
            // chains.
            removeCallbacks(taskRunnable3);
            post(taskRunnable3);
        } catch (Exception exception) {
            exception.printStackTrace();
            release();
        }
    }

    /**
     * Stops both runnables first, then removes the listener before releasing the player, then
     * clears the reference and the PlayerView. Called with no player, it only clears callbacks and
     * sets the view's player to null.
     */
    public final void release() {
        removeCallbacks(this.progressUpdater);
        this.mainHandler.removeCallbacks(this.hideControlsRunnable);
        ExoPlayer aVar = this.player;
        if (aVar != null) {
            aVar.removeListener(this.playerListener);
        }
        ExoPlayer aVar2 = this.player;
        if (aVar2 != null) {
            aVar2.release();
        }
        this.player = null;
        this.binding.playerView.setPlayer(null);
    }

    /**
     * Returns 0 when there is no player.
     */
    public final long getCurrentPositionMs() {
        ExoPlayer aVar = this.player;
        if (aVar != null) {
            return aVar.getCurrentPosition();
        }
        return 0L;
    }

    /**
     * Returns 0 when there is no player, which makes seekForward do nothing.
     */
    public final long getDurationMs() {
        ExoPlayer aVar = this.player;
        if (aVar != null) {
            return aVar.getDuration();
        }
        return 0L;
    }

    /** 毫秒格式化为 mm:ss，负值按 0 处理 */
    public static String formatTime(long ms) {
        long totalSeconds = ms / 1000L;
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        return String.format("%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
    }

    public final Function1 getOnFullscreenStateChanged() {
        return this.onFullscreenStateChanged;
    }

    /**
     * Moves back 10 seconds, but not before 0. For example, a position of 4000 ms goes to 0.
     */
    public final void seekBackward() {
        ExoPlayer aVar = this.player;
        if (aVar == null) {
            return;
        }
        long length = aVar.getCurrentPosition() - 10000;
        if (length < 0) {
            length = 0;
        }
        aVar.seekTo(length);
    }

    /**
     * Does nothing while the duration is 0 or less; otherwise it moves forward 10 seconds, but not
     * past the duration. For example, with a duration of 60000 and a position of 55000, the target
     * is 60000.
     */
    public final void seekForward() {
        ExoPlayer aVar = this.player;
        if (aVar != null) {
            long length = aVar.getDuration();
            if (length <= 0) {
                return;
            }
            long length2 = aVar.getCurrentPosition() + 10000;
            if (length2 > length) {
                length2 = length;
            }
            aVar.seekTo(length2);
        }
    }

    /**
     * Switches colors, backgrounds and which control set is shown between the two modes.
     * Fullscreen uses fixed literal colors, and the normal mode reads colors from resources.
     */
    public final void applyFullscreenStyle(boolean fullscreen2) {
        int primary = fullscreen2 ? -1 : getContext().getColor(R.color.text_secondary);
        int track = fullscreen2 ? 1728053247 : getContext().getColor(R.color.bg_divider);

        setBackgroundColor(fullscreen2 ? -16777216 : 0);

        CourseVideoPlayerBinding binding = this.binding;
        PlayerView playerView = binding.playerView;
        ProgressBar seekBar = binding.seekBar;
        DrawableCenterTextView btnFs = binding.btnFullscreen;
        View controlPanel = binding.controlPanel;

        playerView.setShutterBackgroundColor(fullscreen2 ? -16777216 : getContext().getColor(R.color.bg_subtle));
        controlPanel.setBackgroundResource(fullscreen2 ? R.drawable.shape_video_controls_fullscreen_bg : R.drawable.shape_video_controls_bg);
        // Unlike updateControlsVisibility, this ignores controlsHidden; enterFullscreen and
        // exitFullscreen call updateControlsVisibility right after this so a tap-hidden state is
        // applied.
        if (this.shellControlled && !fullscreen2) {
            controlPanel.setVisibility(View.GONE);
        } else {
            controlPanel.setVisibility(View.VISIBLE);
        }
        View normalControls = binding.normalControls;
        // Only one of the two control sets is visible at a time, so the fullscreen buttons and
        // seek bar are hidden outside fullscreen and the normal ones inside it.
        if (!fullscreen2) {
            normalControls.setVisibility(View.VISIBLE);
        } else {
            normalControls.setVisibility(View.GONE);
        }
        View fullscreenControls = binding.fullscreenControls;
        if (fullscreen2) {
            fullscreenControls.setVisibility(View.VISIBLE);
        } else {
            fullscreenControls.setVisibility(View.GONE);
        }
        btnFs.setBackgroundResource(fullscreen2 ? R.drawable.shape_video_btn_outline_white : R.drawable.shape_pad_video_btn_outline);
        btnFs.setTextColor(primary);
        binding.tvCurrent.setTextColor(primary);
        binding.tvDuration.setTextColor(primary);
        // Only the normal seek bar and its time labels are restyled here; the fullscreen seek bar
        // and tvCurrentFs keep their styling from the layout.
        seekBar.setProgressTintList(ColorStateList.valueOf(primary));
        seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(track));
        Player player = this.player;
        // The icon is set from the player's actual state, or to play when there is no player.
        updatePlayPauseIcon(player != null && player.isPlaying());
    }

    /**
     * Does nothing without a player. A playing player is paused; otherwise the player is resumed,
     * with a seek to position 0 first when the state check matches.
     */
    public final void togglePlayPause() {
        ExoPlayer aVar = this.player;
        if (aVar == null) {
            return;
        }
        if (aVar.isPlaying()) {
            aVar.pause();
            return;
        }
        if (aVar.getPlaybackState() == Player.STATE_ENDED) {
            aVar.seekTo(0L);
        }
        aVar.play();
    }

    /**
     * Works as a toggle: if already fullscreen it calls exitFullscreen instead. It returns without
     * changing anything unless the context is an Activity whose DecorView is a ViewGroup and this
     * view currently has a ViewGroup parent.
     */
    public final void enterFullscreen() {
        if (this.fullscreen) {
            exitFullscreen();
            return;
        }
        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            return;
        }

        // 以 DecorView 作为全屏容器
        View decorView = activity.getWindow().getDecorView();
        ViewGroup container = (decorView instanceof ViewGroup) ? (ViewGroup) decorView : null;
        if (container == null) {
            return;
        }

        // 保存原始布局
        ViewParent parent = getParent();
        ViewGroup viewGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (viewGroup == null) {
            return;
        }
        // Parent, index and layout params are saved before any view is moved, because
        // exitFullscreen needs the original values.
        this.originalParent = viewGroup;
        this.originalIndex = viewGroup.indexOfChild(this);
        this.originalLayoutParams = getLayoutParams();

        CourseVideoPlayerBinding binding = this.binding;
        View controlPanel = binding.controlPanel;
        LinearLayout contentContainer = binding.contentContainer;
        this.originalContainer = contentContainer;
        this.originalControlsIndex = contentContainer.indexOfChild(controlPanel);
        this.originalControlsLayoutParams = controlPanel.getLayoutParams();

        // 将控制条从 content_container 移到视频区域底部
        contentContainer.removeView(controlPanel);

        FrameLayout.LayoutParams clParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        clParams.gravity = Gravity.BOTTOM;
        addView(controlPanel, clParams);

        // 标记为正在转场，防止 onDetachedFromWindow 在 removeView 瞬间误停播放
        this.reparenting = true;
        viewGroup.removeView(this);
        this.reparenting = false;
        // Added to the DecorView with match-parent width and height, so it covers the whole
        // window.
        container.addView(this, -1, -1);

        this.fullscreen = true;
        this.fullscreenEntered = true;
        // Each time fullscreen is entered, the controls start out visible.
        this.controlsHidden = false;

        // 强制横屏 + 屏幕常亮 + 隐藏系统栏
        activity.setRequestedOrientation(6);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // activity is already non-null at this point; it is read from the context again only to
        // reach its window.
        Context context4 = getContext();
        if (context4 instanceof Activity) {
            activity = (Activity) context4;
        }
        if (activity != null) {
            Window window2 = activity.getWindow();
            if (window2 != null) {
                WindowStyles.setStatusBarStyle(window2, false);
                WindowInsetsControllerCompat ctlrSys = new WindowInsetsControllerCompat(window2, window2.getDecorView());
                ctlrSys.hide(519);
                ctlrSys.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }

        // Style comes first because it makes the panel visible unconditionally, then
        // updateControlsVisibility applies the flags.
        applyFullscreenStyle(true);
        updateControlsVisibility();
        Function1 listener = this.onFullscreenStateChanged;
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
    }

    /**
     * Does nothing unless fullscreen is set and the context is an Activity; a failed attempt
     * leaves fullscreen true.
     */
    public final void exitFullscreen() {
        if (!this.fullscreen) {
            return;
        }
        Context context = getContext();
        Activity sourceActivity = null;
        if (context instanceof Activity) {
            sourceActivity = (Activity) context;
        }
        if (sourceActivity == null) {
            return;
        }

        View decorView = sourceActivity.getWindow().getDecorView();
        ViewGroup contentContainer = (decorView instanceof ViewGroup) ? (ViewGroup) decorView : null;
        // Same guard as in enterFullscreen, so leaving the DecorView does not pause playback.
        this.reparenting = true;
        if (contentContainer != null) {
            contentContainer.removeView(this);
        }
        this.reparenting = false;

        CourseVideoPlayerBinding binding = this.binding;
        View controlPanel = binding.controlPanel;
        // The panel must be taken out of this view before it can be added back to its saved
        // container.
        removeView(controlPanel);
        ViewGroup contentContainer2 = this.originalContainer;
        ViewGroup.LayoutParams originalControlsLp = this.originalControlsLayoutParams;
        if (contentContainer2 != null && originalControlsLp != null) {
            int index = this.originalControlsIndex;
            int count = contentContainer2.getChildCount();
            // The saved index is limited to the current child count. For example, a saved index of
            // 3 in a container that now has 2 children is added at 2. If the saved container or
            // params are null, the panel stays detached.
            contentContainer2.addView(controlPanel, index > count ? count : index, originalControlsLp);
        }
        ViewGroup.LayoutParams originalLayoutParams = this.originalLayoutParams;
        ViewGroup originalParent = this.originalParent;
        if (originalParent != null && originalLayoutParams != null) {
            int index2 = this.originalIndex;
            int childCount = originalParent.getChildCount();
            // The same limit applies to this view in its original parent; without saved values the
            // view stays off screen.
            originalParent.addView(this, index2 > childCount ? childCount : index2, originalLayoutParams);
        }
        this.fullscreen = false;
        this.fullscreenEntered = false;
        this.controlsHidden = false;
        // Orientation is reset only for a BaseLoadingActivity: landscape on tablets and portrait
        // otherwise. Other activities keep the orientation set on entering fullscreen.
        if (sourceActivity instanceof BaseLoadingActivity) {
            Activity activitySelectActivity = null;
            if (sourceActivity instanceof BaseLoadingActivity) {
                activitySelectActivity = sourceActivity;
            }
            BaseLoadingActivity firebaseLoadActivity2 = (BaseLoadingActivity) activitySelectActivity;
            if (firebaseLoadActivity2 != null) {
                firebaseLoadActivity2.setRequestedOrientation(ScreenUtil.isTablet() ? 0 : 1);
            }
        }
        // Removes the keep-screen-on flag added in enterFullscreen.
        sourceActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Context context3 = getContext();
        if (context3 instanceof Activity) {
            sourceActivity = (Activity) context3;
        }
        if (sourceActivity != null) {
            Window window = sourceActivity.getWindow();
            if (window != null) {
                new WindowInsetsControllerCompat(window, window.getDecorView()).show(519);
            }
        }
        // The same order as on entry: normal styling first, then the visibility rules, and the
        // listener last.
        applyFullscreenStyle(false);
        updateControlsVisibility();
        Function1 listener = this.onFullscreenStateChanged;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
    }

    /**
     * Checked in priority order: hidden when shell-controlled outside fullscreen, hidden when
     * tapped away in fullscreen, visible otherwise. controlsHidden has no effect outside
     * fullscreen.
     */
    public final void updateControlsVisibility() {
        if (this.shellControlled && !this.fullscreen) {
            this.binding.controlPanel.setVisibility(View.GONE);
        } else if (this.fullscreen && this.controlsHidden) {
            this.binding.controlPanel.setVisibility(View.GONE);
        } else {
            this.binding.controlPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both icons are always set together, so the normal and fullscreen buttons never disagree.
     */
    public final void updatePlayPauseIcon(boolean playing) {
        int iconRes = playing ? R.drawable.ic_shell_pause : R.drawable.ic_shell_play;
        this.binding.btnPlayPause.setImageResource(iconRes);
        this.binding.btnPlayPauseFs.setImageResource(iconRes);
    }

    /**
     * This also runs when the view is added back after a fullscreen move, which restarts progress
     * updates that the detach callback had removed.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 已有播放器时恢复进度刷新
        if (this.player != null) {
            TaskRunnable3 taskRunnable3 = this.progressUpdater;
            removeCallbacks(taskRunnable3);
            post(taskRunnable3);
        }
    }

    /**
     * During a reparenting move playback continues, but both runnables are still removed;
     * onAttachedToWindow reposts only the progress updater.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 进入/退出全屏时的临时移除不暂停
        if (!this.reparenting) {
            Player player = this.player;
            if (player != null) {
                player.pause();
            }
        }
        removeCallbacks(this.progressUpdater);
        this.mainHandler.removeCallbacks(this.hideControlsRunnable);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.fullscreen) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == 1073741824) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (widthMode == 1073741824 && widthSize > 0) {
            int adjustedHeight = (widthSize * 9) / 16;
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(adjustedHeight, 1073741824));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            Player player = this.player;
            if (player != null) {
                player.pause();
            }
        }
    }
}
