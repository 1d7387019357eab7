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
import com.cyraren.archaism.T1Support;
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

    /** The intro list's row at the position, once the server's images are drawn. */
    private static View row(RecyclerView list, int position) {
        assertTrue(T1Support.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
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
        assertTrue(T1Support.waitUntil(() -> !images.items.isEmpty() && images.items.get(0).getUrl().startsWith(T1Support.server().baseUrl())));
        Intent video = T1Support.tapUntilStarted(main, () -> row(list, 0), VideoPlayerActivity.class);
        assertNotNull(video);
        assertEquals(T1Support.server().baseUrl() + "/api/v1/static/video/intro.mp4", video.getStringExtra("KEY_URL"));
        assertNotNull(T1Support.tapUntilStarted(main, () -> row(list, 1), FreeDownloadsActivity.class));
        T1Support.tap(courseTab(main).findViewById(R.id.vip_btn));
        assertNotNull(T1Support.started(main, PayActivity.class));
    }

    // Job 8: the QR code image opens its save sheet; 保存二维码 fetches the server's QR code and
    // stores it in the gallery
    @Test
    @Config(qualifiers = "h1200dp") // a tall phone screen: the last image shows above the member button
    public void qrCodeImageSavesTheServersCodeToTheGallery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = courseTab(main).findViewById(R.id.list);
        IntroImageAdapter images = (IntroImageAdapter) list.getAdapter();
        assertTrue(T1Support.waitUntil(() -> images.getItemCount() == 5 && images.items.get(4).getUrl().startsWith(T1Support.server().baseUrl())));
        // a list refreshed under the finger drops the tap (as in tapUntilStarted): the user taps again
        Dialog sheet = null;
        for (int i = 0; i < 3 && !(sheet instanceof TitledBottomSheetDialog); i++) {
            T1Support.tap(row(list, 4));
            sheet = ShadowDialog.getLatestDialog();
        }
        assertTrue(sheet instanceof TitledBottomSheetDialog);
        T1Support.tap(sheet.findViewById(R.id.save_qrcode));
        assertTrue(T1Support.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(main.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    // Job 8: the side share icon opens the coupon share sheet, whose share rows show and run
    // (without WeChat on the device a tap says so)
    @Test
    public void shareIconOpensCouponSheetWithItsShareRows() {
        T1Support.logIn(T1Support.newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        T1Support.tap(courseTab(main).findViewById(R.id.side_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CouponShareDialog);
        assertTrue(sheet.isShowing());
        T1Support.tap(sheet.findViewById(R.id.share_wechat));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
