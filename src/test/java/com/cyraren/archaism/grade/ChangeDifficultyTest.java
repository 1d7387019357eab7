/*
 * Robolectric tests of the change-difficulty screen, each run between TestSupport.setUp with
 * consent granted and TestSupport.reset. One test picks grade 302, scrolls to the second study
 * mode, confirms, and reads rank, level and access state back through UserSession before checking
 * that the plan settings screen was started. The other cancels after picking a grade and checks
 * that the stored level is unchanged.
 */
package com.cyraren.archaism.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ScrollView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.StudyPlanSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ChangeDifficultyTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
        TestSupport.consent(true);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including failed ones, so the next test never starts
        // from a half-finished one's state.
        TestSupport.reset();
    }

    // Job 14: 高二 (302) picks mode 0 by default; choosing mode 1 (below the screen: scrolled to)
    // and confirming saves grade and mode and opens the plan settings
    @Test
    public void chosenGradeAndModeAreSaved() {
        ChangeDifficultyActivity screen = Robolectric.buildActivity(ChangeDifficultyActivity.class).setup().get();
        TestSupport.tap(screen.getBinding().grade302Button);
        assertTrue(screen.getBinding().grade302Button.isSelected());
        assertTrue(screen.getBinding().studyModeFirstButton.isSelected());
        ScrollView scroll = screen.findViewById(R.id.scroll_content);
        // Scrolling by the content's full height brings the screen's lowest controls into reach
        // before the tap.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        TestSupport.tap(screen.getBinding().studyModeSecondButton);
        TestSupport.tap(screen.getBinding().confirmButton);
        // logged out, UserSession reads the saved settings: rank = grade code, level = grade (高中 2)
        assertEquals(302, UserSession.getUserRank());
        assertEquals(2, UserSession.getUserLevel());
        assertEquals(1, UserSession.getAccessState());
        assertNotNull(TestSupport.started(screen, StudyPlanSettingsActivity.class));
        assertTrue(screen.isFinishing());
    }

    // Job 14: cancel closes the screen without saving the choice
    @Test
    public void cancelSavesNothing() {
        // The baseline is read before the activity is built, so it is whatever was stored before
        // this screen could change anything.
        int before = UserSession.getUserLevel();
        ChangeDifficultyActivity screen = Robolectric.buildActivity(ChangeDifficultyActivity.class).setup().get();
        TestSupport.tap(screen.getBinding().grade501Button);
        TestSupport.tap(screen.getBinding().cancelButton);
        assertTrue(screen.isFinishing());
        // Comparing with the baseline rather than a fixed level keeps the test independent of what
        // setUp leaves stored.
        assertEquals(before, UserSession.getUserLevel());
    }
}
