package com.cyraren.archaism.preview;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.AppreciationActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.data.Media;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every lesson of the map and the pictures show without scrolling
public class PreviewImageTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    /** The first view with the id under root that shows on the screen, or null. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger dragged right to left across the middle of the view (the next page). */
    private static void swipeLeft(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f, from = at[0] + view.getWidth() * 0.85f, to = at[0] + view.getWidth() * 0.15f;
        long t0 = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int k = 1; k <= 10; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 10 * k, MotionEvent.ACTION_MOVE, from + (to - from) * k / 10f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 110, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Job 41: after its video, 陋室铭 shows its background; a background picture opens the preview
    // of the background's two pictures at the tapped one
    @Test
    public void lessonBackgroundPictureOpensPreviewOfItsPictures() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        CourseActivity activity = ScreenSupport.openCourseLesson("陋室铭", 0);
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "跳过") != null));
        ScreenSupport.tap(findText(root, "跳过"));
        assertTrue(waitUntil(() -> shown(root, R.id.img) != null));
        ScreenSupport.tap(shown(root, R.id.img));

        Intent open = ScreenSupport.started(activity, PreviewImageActivity.class);
        assertNotNull(open);
        assertEquals(2, ((ArrayList<?>) open.getSerializableExtra("KEY_MEDIAS")).size());
        assertEquals(ScreenSupport.server().baseUrl() + "/api/v1/static/img/lesson-103-bg-1.png", ((Media) open.getSerializableExtra("KEY_MEDIA")).getUrl());
    }

    // Job 41: a picture of 春晓's analysis opens the preview of the analysis's two pictures at
    // the tapped one ("1 / 2"); a swipe shows the next and the counter follows
    @Test
    public void analysisPictureOpensPreviewAndSwipeMovesCounter() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        Intent lesson = ScreenSupport.openFromAppreciationList("春晓", AppreciationActivity.class);
        AppreciationActivity activity = Robolectric.buildActivity(AppreciationActivity.class, lesson).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "春眠不觉晓") != null));
        ScreenSupport.tap(findText(root, "下一步"));
        assertTrue(waitUntil(() -> shown(root, R.id.img) != null));
        ScreenSupport.tap(shown(root, R.id.img));

        Intent open = ScreenSupport.started(activity, PreviewImageActivity.class);
        assertNotNull(open);
        assertEquals(2, ((ArrayList<?>) open.getSerializableExtra("KEY_MEDIAS")).size());
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, open).setup().get();
        assertEquals("1 / 2", preview.getBinding().counter.getText().toString());
        swipeLeft(preview.getBinding().pager);
        assertEquals("2 / 2", preview.getBinding().counter.getText().toString());
    }
}
