package com.cyraren.archaism.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.cyraren.archaism.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class SchemeLinkTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static Intent link(String url) {
        // setClass makes the intent explicit, so Robolectric builds SchemeActivity itself, with
        // the parsed link as the intent's data.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(TestSupport.app(), SchemeActivity.class);
    }

    // Job 3: a kzai:// link with no main screen alive starts MainActivity carrying the link under KEY_SCHEME, which then follows it (buy_vip: the pay screen)
    @Test
    public void linkStartsMainScreenWhichFollowsTheLink() {
        TestSupport.consent(true);
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link("kzai://buy_vip")).setup().get();
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kzai://buy_vip", next.getStringExtra("KEY_SCHEME"));
        assertTrue(scheme.isFinishing());
        // The forwarded intent is replayed into a fresh MainActivity to prove that it reads
        // KEY_SCHEME and, for buy_vip, opens PayActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(TestSupport.started(main, PayActivity.class));
    }

    // Job 3: with MainActivity alive the link is handled at once: video_play opens the player with the decoded URL
    @Test
    public void linkWithMainScreenAliveIsHandledAtOnce() {
        TestSupport.consent(true);
        // MainActivity is set up and kept alive; that is the condition under which SchemeActivity
        // handles the link at once instead of forwarding it.
        Robolectric.buildActivity(MainActivity.class).setup();
        String video = TestSupport.server().baseUrl() + "/api/v1/static/files/intro.mp4";
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link("kzai://video_play?url=" + Uri.encode(video))).setup().get();
        Intent player = TestSupport.started(scheme, VideoPlayerActivity.class);
        assertNotNull(player);
        assertEquals(video, player.getStringExtra("KEY_URL"));
    }

    // Job 3: without consent the link is not followed; the privacy dialog shows instead
    @Test
    public void linkWithoutConsentShowsPrivacyDialog() {
        TestSupport.consent(false);
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link("kzai://buy_vip")).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // A null next activity means the link was neither forwarded nor followed.
        assertNull(shadowOf(scheme).getNextStartedActivity());
    }
}
