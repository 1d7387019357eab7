package com.cyraren.archaism.exercise;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.ExercisesActivity;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.ReviewMixedDetailResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class ReadAloudJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    /** The system's prompt for the microphone, answered as the user answers it. */
    private static void answerMicrophonePrompt(ExercisesActivity exercise, boolean allow) {
        Intent prompt = shadowOf(exercise).getNextStartedActivity();
        String[] asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked);
        if (allow) shadowOf(exercise.getApplication()).grantPermissions(asked);
        shadowOf(exercise).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    // Job 20: a read-aloud question (学而's 1009, due in the review round as a failed reading) asks
    // for the microphone (denied: nothing records and the user is told; allowed: the recording
    // starts), is recorded and checked; the stand-in recogniser hears nothing, so the screen asks
    // to try again and offers the record button anew.
    @Test
    public void readAloudWithNothingRecognisedAsksToRetry() {
        StubServer server = ScreenSupport.server();
        LoginInfo login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
        ScreenSupport.post(server, "question/voice/report", login.getAccessToken(), "question_id=1009&is_correct=0");
        Application app = RuntimeEnvironment.getApplication();

        // The review tab's "去做题" (ReviewFragment.loadReviewDetail → ReviewRoundStarter): the new round's questions
        // are kept on the application and ExercisesActivity is started; done here directly.
        String round = ScreenSupport.post(server, "review/mixed/new", login.getAccessToken(), "grade=201");
        long roundId = JsonParser.parseString(round).getAsJsonObject().getAsJsonObject("data").get("round_id").getAsLong();
        String detail = ScreenSupport.post(server, "review/mixed/round/" + roundId, login.getAccessToken(), "grade=201");
        ArchaismApplication.Companion.getApplication().reviewMixedDetailResponse = new Gson().fromJson(
                JsonParser.parseString(detail).getAsJsonObject().get("data"), ReviewMixedDetailResponse.class);

        ExercisesActivity exercise = Robolectric.buildActivity(ExercisesActivity.class, new Intent(app, ExercisesActivity.class)).setup().get();
        View root = exercise.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "学而时习之，不亦说乎") != null && root.findViewById(R.id.record).isShown()));
        ScreenSupport.tap(root.findViewById(R.id.record));
        answerMicrophonePrompt(exercise, false);
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) told.findViewById(android.R.id.message)).getText().toString().contains("麦克风"));
        assertFalse(root.findViewById(R.id.recording).isShown());
        told.onBackPressed();
        ScreenSupport.tap(root.findViewById(R.id.record));
        answerMicrophonePrompt(exercise, true);
        assertTrue(waitUntil(() -> root.findViewById(R.id.recording).isShown()));
        ScreenSupport.tap(root.findViewById(R.id.recording));

        assertEquals("未识别到内容，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(waitUntil(() -> root.findViewById(R.id.record).isShown()));
    }
}
