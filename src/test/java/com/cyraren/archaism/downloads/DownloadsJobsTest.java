/*
 * A Robolectric test of free PDF downloads against ExerciseSupport's stub server, started before
 * the test and reset after it. The list loads the server's files. Tapping a row downloads that
 * file into PdfDownloader's cache. A further tap starts ResourceViewActivity with the cached
 * file's path and the title as extras.
 */
package com.cyraren.archaism.downloads;

import static com.cyraren.archaism.ExerciseSupport.login;
import static com.cyraren.archaism.ExerciseSupport.started;
import static com.cyraren.archaism.ExerciseSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ExerciseSupport;
import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.activity.ResourceViewActivity;
import com.cyraren.archaism.data.DownloadItem;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PdfDownloader;

/** Job 35: free PDF downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsJobsTest {
    /**
     * One title serves both to find its row on screen and to find its item among the adapter's
     * data.
     */
    private static final String TITLE = "文言文核心实词手册";

    @Before
    public void startServer() {
        ExerciseSupport.server();
    }

    @After
    public void cleanUp() {
        ExerciseSupport.reset();
    }

    // Job 35: the list shows the server's files; a tap downloads one, a second tap opens it in ResourceViewActivity.
    @Test
    public void downloadAPdfAndOpenIt() throws Exception {
        login(201);
        FreeDownloadsActivity activity = Robolectric.buildActivity(FreeDownloadsActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        assertTrue(ExerciseSupport.waitUntil(() -> viewWithText(list, TITLE) != null));
        assertNotNull(viewWithText(list, "必背名句清单"));
        // the empty state's retry belongs to the empty panel and hides with it
        assertFalse(activity.getBinding().retryButton.isShown());
        String url = null;
        // The download URL is taken from the adapter's items, skipping entries that are not
        // DownloadItem. If two items share the title, the later one wins.
        for (Object item : activity.downloadList.items) {
            if (item instanceof DownloadItem && TITLE.equals(((DownloadItem) item).getTitle())) url = ((DownloadItem) item).getUrl();
        }
        assertNotNull(url);
        // This is an effectively final copy, so the lambdas below can capture it.
        String fileUrl = url;

        TestSupport.tap(list.findContainingItemView(viewWithText(list, TITLE)));
        // Both conditions are required: a cached file alone could exist while its task is still
        // running. The download is finished only once its task has also left downloadTasks.
        assertTrue(ExerciseSupport.waitUntil(() -> PdfDownloader.getCachedFile(fileUrl) != null
                && !PdfDownloader.downloadTasks.containsKey(fileUrl)));
        File pdf = PdfDownloader.getCachedFile(fileUrl);
        // The first four bytes must be the PDF header. ISO-8859-1 maps each byte to one character.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));

        // The tap is repeated until ResourceViewActivity is started. The supplier finds the row
        // again each time, in case the list has rebound its views.
        Intent open = TestSupport.tapUntilStarted(activity, () -> list.findContainingItemView(viewWithText(list, TITLE)), ResourceViewActivity.class);
        assertNotNull(open);
        assertEquals(pdf.getAbsolutePath(), open.getStringExtra("key_resource_path"));
        assertEquals(TITLE, open.getStringExtra("key_resource_title"));
    }
}
