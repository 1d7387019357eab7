/*
 * Missing from the first commit; written from their callers, CoursePageFragment (the knowledge
 * course: video 10 → cards 0 → exercises 1 → summary 7, trial mode skipping the exercises) and
 * ContentItemBinder (the rows of its card list): the page's step listener and the row taps of the
 * card list (the page's other clicks and callbacks are LessonBindingHandler2's cases).
 */
package unnamed

import android.view.View
import com.cyraren.archaism.data.AllCardChild

/**
 * The step listener of the page's step views and the skip listener of its phone video view (as
 * PlayerListener for CourseLessonFragment and SkipListener for PoemStudyFragment). Skipping the
 * video (invoke) goes on to the cards; a step view that is done with its part (onStepChanged)
 * turns to the next card (on the last card, where a phone has no other way on, it has finished);
 * a step view that has finished (onStepsFinished) goes on to the next step: video → cards →
 * exercises (showQuestion turns to the summary in trial mode).
 */
class CoursePageStepHandler(private val page: CoursePageFragment) : app.course.StepChangeListener, () -> Unit {

    override fun invoke() {
        page.switchStep(0)
    }

    override fun onStepChanged() {
        // The last card's own next goes on to the next step, as the pad's 去做题 does.
        val cards = page.currentContent as? StudyView
        if (cards != null && cards.getCurrentCardPosition() >= cards.adapter.itemCount - 1) {
            onStepsFinished()
        } else {
            page.onNavNextClicked()
        }
    }

    override fun onStepsFinished() {
        when (page.getCourseViewModel().currentProgress) {
            10 -> page.switchStep(0)
            0 -> page.switchStep(1)
        }
    }
}

/** A tap on a card row of the flat card list: the card step opens at that card. */
class CardClickListener(private val index: Int, private val page: CoursePageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index < 0) return
        page.getCourseViewModel().cardIndex = index
        page.switchStep(0)
    }
}

/**
 * A row tap that hands the row's item to an action; kind 2: a child row of the card tree, whose id
 * goes to the course page's action (LessonBindingHandler2 9 opens the card it stands for).
 */
class ItemClickListener(
    private val action: (Any?) -> Any?,
    private val item: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> action((item as AllCardChild).getId())
            else -> action(item)
        }
    }
}
