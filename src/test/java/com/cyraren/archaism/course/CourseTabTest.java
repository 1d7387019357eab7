package com.cyraren.archaism.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.activity.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CouponShareDialog;
import unnamed.IntroImageAdapter;
import unnamed.PadGuideFragment;
import unnamed.TitledBottomSheetDialog;

@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
        TestSupport.consent(true);
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** The course tab's view, once the pager has created it. */
    private static View courseTab(MainActivity main) {
        PadGuideFragment course = (PadGuideFragment) main.courseFragment$delegate.getValue();
        assertTrue(TestSupport.waitUntil(() -> course.getView() != null));
        return course.requireView();
    }

    /** The intro list's row at the position, once the server's images are drawn. */
    private static View row(RecyclerView list, int position) {
        assertTrue(TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // Job 8: the course tab draws the server's intro images; each runs its kzai:// action (the
    // intro video plays the stub's video, the downloads image opens the free downloads); a
    // non-member's member button opens the purchase page
    @Test
    public void introImagesRunTheirActionsAndMemberButtonOpensPay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = courseTab(main).findViewById(R.id.list);
        // the bundled images show until the server's list (homepage/img_list) replaces them
        IntroImageAdapter images = (IntroImageAdapter) list.getAdapter();
        assertTrue(TestSupport.waitUntil(() -> !images.items.isEmpty() && images.items.get(0).getUrl().startsWith(TestSupport.server().baseUrl())));
        Intent video = TestSupport.tapUntilStarted(main, () -> row(list, 0), VideoPlayerActivity.class);
        assertNotNull(video);
        assertEquals(TestSupport.server().baseUrl() + "/api/v1/static/video/intro.mp4", video.getStringExtra("KEY_URL"));
        assertNotNull(TestSupport.tapUntilStarted(main, () -> row(list, 1), FreeDownloadsActivity.class));
        TestSupport.tap(courseTab(main).findViewById(R.id.vip_btn));
        assertNotNull(TestSupport.started(main, PayActivity.class));
    }

    // Job 8: the QR code image opens its save sheet; 保存二维码 fetches the server's QR code and
    // stores it in the gallery
    @Test
    @Config(qualifiers = "h1200dp") // a tall phone screen: the last image shows above the member button
    public void qrCodeImageSavesTheServersCodeToTheGallery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = courseTab(main).findViewById(R.id.list);
        IntroImageAdapter images = (IntroImageAdapter) list.getAdapter();
        assertTrue(TestSupport.waitUntil(() -> images.getItemCount() == 5 && images.items.get(4).getUrl().startsWith(TestSupport.server().baseUrl())));
        // a list refreshed under the finger drops the tap (as in tapUntilStarted): the user taps again
        Dialog sheet = null;
        for (int i = 0; i < 3 && !(sheet instanceof TitledBottomSheetDialog); i++) {
            TestSupport.tap(row(list, 4));
            sheet = ShadowDialog.getLatestDialog();
        }
        assertTrue(sheet instanceof TitledBottomSheetDialog);
        TestSupport.tap(sheet.findViewById(R.id.save_qrcode));
        assertTrue(TestSupport.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(main.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    // Job 8: the side share icon opens the coupon share sheet, whose share rows show and run
    // (without WeChat on the device a tap says so)
    @Test
    public void shareIconOpensCouponSheetWithItsShareRows() {
        TestSupport.logIn(TestSupport.newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tap(courseTab(main).findViewById(R.id.side_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CouponShareDialog);
        assertTrue(sheet.isShowing());
        TestSupport.tap(sheet.findViewById(R.id.share_wechat));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
