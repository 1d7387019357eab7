package com.cyraren.archaism.preview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.cyraren.archaism.T1Support;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.data.Media;

import java.util.ArrayList;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewImageTest {
    @Before
    public void setUp() {
        T1Support.setUp();
        T1Support.consent(true);
    }

    @After
    public void tearDown() {
        T1Support.reset();
    }

    // Job 41: the preview opens at the tapped image with "n / total", and swiping moves the counter
    @Test
    public void opensAtTappedImageAndCounterFollowsSwipes() {
        ArrayList<Media> images = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            Media m = new Media();
            m.setUrl(T1Support.server().baseUrl() + "/api/v1/static/img/" + name + ".png");
            images.add(m);
        }
        // the extras as PreviewImageActivity.Launcher.launch puts them
        Intent intent = new Intent(T1Support.app(), PreviewImageActivity.class)
                .putExtras(BundleKt.bundleOf(new Pair<>("KEY_MEDIAS", images), new Pair<>("KEY_MEDIA", images.get(1))));
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
        assertEquals(1, preview.getBinding().pager.getCurrentItem());
        assertEquals("2 / 3", preview.getBinding().counter.getText().toString());
        preview.getBinding().pager.setCurrentItem(2);
        T1Support.idle();
        assertEquals("3 / 3", preview.getBinding().counter.getText().toString());
    }
}
