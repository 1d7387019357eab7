package com.cyraren.archaism.lesson;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.activity.PayActivity;

import org.junit.Before;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class LessonMapJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    private ActivityController<ClassicalChineseActivity> controller;
    private ClassicalChineseActivity activity;
    private View root;
    private String token;

    @Before
    public void openLessonMap() {
        token = ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone()).getAccessToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassicalChineseActivity.class);
        controller = Robolectric.buildActivity(ClassicalChineseActivity.class, intent).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, R.id.name, "学而") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the map's scroll to the current lesson ends (a finger on a moving list only stops it)
    }

    /** The VIP badge of the lesson row that shows this name. */
    private View vipBadgeOf(String name) {
        View row = (View) findText(root, R.id.name, name).getParent();
        while (row.findViewById(R.id.vip) == null) row = (View) row.getParent();
        return row.findViewById(R.id.vip);
    }

    // Job 15: the map lists the server's lessons by level; a type-1 lesson opens the guided lesson
    // (job 16), another type the full course (job 17).
    @Test
    public void lessonsOpenByTheirType() {
        assertNotNull(findText(root, R.id.name, "陋室铭"));
        assertNotNull(TestSupport.tapUntilStarted(activity, () -> findText(root, R.id.name, "学而"), GuideActivity.class));
        assertEquals(101L, ArchaismApplication.Companion.getInstance().lesson.getId());
        // The lesson covers the map, which is paused and comes back.
        controller.pause().resume();

        assertNotNull(TestSupport.tapUntilStarted(activity, () -> findText(root, R.id.name, "爱莲说"), CourseActivity.class));
        assertEquals(102L, ArchaismApplication.Companion.getInstance().lesson.getId());
    }

    // Job 15: the on-screen back leaves the map.
    @Test
    public void backLeavesTheMap() {
        ScreenSupport.tap(root.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    // Job 15: a VIP lesson carries the badge and sends an unpaid user to the purchase page instead.
    @Test
    public void vipLessonShowsBadgeAndPurchaseGate() {
        assertEquals(View.VISIBLE, vipBadgeOf("师说").getVisibility());
        assertEquals(View.GONE, vipBadgeOf("学而").getVisibility());
        assertNotNull(TestSupport.tapUntilStarted(activity, () -> findText(root, R.id.name, "师说"), PayActivity.class));
        assertNull(ScreenSupport.started(activity, GuideActivity.class, CourseActivity.class));
    }

    // Job 15: 爱莲说 taken again after 陋室铭 was finished leaves the map at the furthest lesson: 师说 is current, 陋室铭 done.
    @Test
    public void lessonTakenAgainKeepsTheFurthestLesson() throws Exception {
        for (String id : new String[] {"101", "102", "103"}) ScreenSupport.post(ScreenSupport.server(), "lessons/" + id + "/complete", token, "");
        Thread.sleep(1000); // the server keeps seconds: 爱莲说 is the lesson updated last
        ScreenSupport.post(ScreenSupport.server(), "lessons/102/complete", token, "");
        View map = Robolectric.buildActivity(ClassicalChineseActivity.class).setup().get().getWindow().getDecorView();
        // the map's marks come with its progress, which may land after the names on a busy machine
        assertTrue(waitUntil(() -> findText(map, R.id.name, "陋室铭") != null && ((View) findText(map, R.id.name, "陋室铭").getParent()).findViewById(R.id.check).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, ((View) findText(map, R.id.name, "师说").getParent()).findViewById(R.id.current_label).getVisibility());
    }
}
