package com.cyraren.archaism.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.VideoPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    // a lesson's video on the stub server (lesson 103's video_url)
    private static final String URL = TestSupport.server().baseUrl() + "/api/v1/static/video/lesson-103.mp4";

    private static Intent intent(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra("KEY_URL", url); // as SchemeHandler's video_play link puts it
        return intent;
    }

    // Job 9: the screen plays the URL it was opened with, releases the player when stopped and
    // rebuilds it on return; back closes it.
    @Test
    public void playsTheGivenUrlAndRebuildsThePlayerAfterStop() {
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent(URL)).setup();
        VideoPlayerActivity activity = controller.get();
        PlayerView playerView = activity.findViewById(R.id.video_view);
        Player player = playerView.getPlayer();
        assertNotNull(player);
        assertEquals(URL, player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // the loading view shows until the player is ready
        assertTrue(TestSupport.waitUntil(() -> activity.findViewById(R.id.loading).getVisibility() != View.VISIBLE));
        assertEquals(Player.STATE_READY, player.getPlaybackState());

        controller.pause().stop();
        assertNull(playerView.getPlayer());
        controller.restart().start().resume();
        assertNotNull(playerView.getPlayer());
        assertEquals(URL, playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        TestSupport.tap(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    /** The PlayerView under root that holds a player, or null. */
    private static PlayerView playing(View root) {
        if (root instanceof PlayerView p && p.getPlayer() != null) return p;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                PlayerView found = playing(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // Job 9: a lesson with a video (陋室铭, lessons/103/full) opens on its video on a phone, and
    // the lesson's player plays the stub's video
    @Test
    @Config(qualifiers = "h1200dp") // a tall phone screen: the lesson map shows every lesson
    public void lessonOpensOnItsVideo() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        CourseActivity activity = ScreenSupport.openCourseLesson("陋室铭", 0);
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSupport.waitUntil(() -> playing(root) != null));
        assertEquals(TestSupport.server().baseUrl() + "/api/v1/static/video/lesson-103.mp4",
                playing(root).getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // the device back key in full screen leaves full screen (no 退出/取消 sheet); on the page it opens the sheet
        ScreenSupport.tap(activity.findViewById(R.id.course_container).findViewById(R.id.btn_fullscreen));
        backKey(activity);
        assertTrue(!root.findViewById(R.id.btn_skip_fs).isShown() && ShadowDialog.getLatestDialog() == null);
        backKey(activity);
        ScreenSupport.tap(ScreenSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cancel, "取消"));
        // 跳过 in full screen leaves it and shows the lesson's next step (its background, 下一步)
        ScreenSupport.tap(activity.findViewById(R.id.course_container).findViewById(R.id.btn_fullscreen));
        ScreenSupport.tap(root.findViewById(R.id.btn_skip_fs));
        assertTrue(root.findViewById(R.id.btn_skip_fs) == null && ScreenSupport.findText(activity.findViewById(R.id.course_container), "下一步") != null);
    }

    /** The device's back key as the window hands it on: down, then up. */
    private static void backKey(CourseActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // Job 9: a link without a video address builds no player, says so and closes.
    @Test
    public void blankUrlShowsInvalidAddressAndCloses() {
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent("")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无效的视频地址", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(((PlayerView) activity.findViewById(R.id.video_view)).getPlayer());
    }
}
