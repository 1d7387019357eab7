package com.cyraren.archaism.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.T1Support;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CouponShareDialog;
import unnamed.PadGuideFragment;

@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {
    @Before
    public void setUp() {
        T1Support.setUp();
        T1Support.consent(true);
    }

    @After
    public void tearDown() {
        T1Support.reset();
    }

    /** The course tab's view, once the pager has created it. */
    private static View courseTab(MainActivity main) {
        PadGuideFragment course = (PadGuideFragment) main.courseFragment$delegate.getValue();
        assertTrue(T1Support.waitUntil(() -> course.getView() != null));
        return course.requireView();
    }

    // Job 8: the course tab lists its intro images; a non-member sees the member button, which opens the purchase page
    @Test
    public void introImagesAndMemberButtonOpensPay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = courseTab(main).findViewById(R.id.list);
        assertTrue(T1Support.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        View member = courseTab(main).findViewById(R.id.vip_btn);
        assertEquals(View.VISIBLE, member.getVisibility());
        member.performClick();
        assertNotNull(T1Support.started(main, PayActivity.class));
    }

    // Job 8: the side share icon opens the coupon share sheet with the user's share link
    @Test
    public void shareIconOpensCouponSheet() {
        T1Support.logIn(T1Support.newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        courseTab(main).findViewById(R.id.side_share).performClick();
        T1Support.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CouponShareDialog);
        assertTrue(sheet.isShowing());
    }
}
