/*
 * Missing from the first commit; written from PoemLessonFragment, which gives one to every step
 * view (attachExerciseView) as its course step listener and steps back through it in the
 * follow-read stage (onNavPreviousClicked). A step view that moves on calls onStepChanged (the
 * fragment's next item of the stage, as its answer button), one that is through calls
 * onStepsFinished (follow-read or recite of the line finished, or the summary's 下一课: the lesson
 * is through); onPreviousStep goes back one sentence of the follow-read, or from its first
 * sentence to the learning step of the line.
 */
package unnamed

import app.course.StepChangeListener

class CourseStepChangeAdapter(val fragment: PoemLessonFragment) : StepChangeListener {
    override fun onStepChanged() {
        fragment.showNextQuestion()
    }

    override fun onStepsFinished() {
        if (fragment.poemViewModel.stage == 1) {
            fragment.onFollowReadFinished()
        } else if (fragment.poemViewModel.stage == 2) {
            fragment.onReciteFinished()
        } else if (fragment.poemViewModel.stage == 4) {
            // The summary's 下一课: the lesson is through.
            fragment.showNext()
        }
    }

    fun onPreviousStep() {
        val viewModel = fragment.poemViewModel
        if (viewModel.followReadIndex > 0) {
            viewModel.followReadIndex--
            fragment.showStage(viewModel.stage)
            return
        }
        viewModel.stage = 0
        fragment.showStage(viewModel.stage)
    }
}
