/*
 * Robolectric tests for the appreciation list on a tall phone screen. Before each test, a newly
 * registered user is logged in against the stub server, and the list is opened and waited on until
 * its entries appear. One test taps a free entry and checks that the lesson screen starts with the
 * chosen poem stored on the application. The other taps a members-only entry and checks that only
 * the purchase page opens.
 */
package com.cyraren.archaism.appreciation;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.AppreciationActivity;
import com.cyraren.archaism.activity.AppreciationListActivity;
import com.cyraren.archaism.activity.KnowledgeActivity;
import com.cyraren.archaism.activity.PayActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class AppreciationListJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    /**
     * Set by openList before every test; root is the window's decor view, which findText searches
     * for on-screen text.
     */
    private AppreciationListActivity activity;
    private View root;

    @Before
    public void openList() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppreciationListActivity.class);
        activity = Robolectric.buildActivity(AppreciationListActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
        // The list loads from the server asynchronously; waiting here means every test starts with
        // rows on screen, and a load that never arrives fails in setup.
        assertTrue(waitUntil(() -> findText(root, "静夜思") != null));
    }

    // Job 21: the list shows the server's appreciations; a type-0 entry opens the appreciation
    // lesson (job 22) with that poem handed over.
    @Test
    public void entryOpensTheAppreciationLesson() {
        assertNotNull(findText(root, "春晓"));
        // tapUntilStarted repeats the tap until AppreciationActivity is started, because a list
        // redrawn under the finger can drop a tap.
        assertNotNull(TestSupport.tapUntilStarted(activity, () -> findText(root, "静夜思"), AppreciationActivity.class));
        // 201 is the stub server's id for 静夜思; the application-wide appreciation field is how the
        // lesson receives the chosen poem.
        assertEquals(201L, ArchaismApplication.Companion.getInstance().appreciation.getId());
    }

    // Job 21: a members-only entry (登鹳雀楼, is_vip 1) sends an unpaid user to the purchase page.
    @Test
    public void vipEntryShowsPurchaseGate() {
        assertNotNull(TestSupport.tapUntilStarted(activity, () -> findText(root, "登鹳雀楼"), PayActivity.class));
        // Null means neither lesson screen was started alongside the purchase page.
        assertNull(ScreenSupport.started(activity, KnowledgeActivity.class, AppreciationActivity.class));
    }
}
