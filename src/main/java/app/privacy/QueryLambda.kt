/*
 * Fetches one of four API resources picked by caseIndex and returns the result untyped. The
 * request parameters come from arg cast to the type that case expects, so a mismatched arg throws
 * ClassCastException.
 */
package app.privacy

import app.api.ApiProvider
import app.lesson.ExamSelectViewModel
import app.lesson.ExamState
import app.lesson.ExamViewModel2

class QueryLambda(
    private val caseIndex: Int,
    private val arg: Any,
) {
    suspend operator fun invoke(): Any {
        return when (caseIndex) {
            0 -> ApiProvider.api().fetchExercise((arg as ExerciseView).itemId, 0, 0)
            1 -> ApiProvider.api().fetchExam((arg as ExamViewModel2).initialExam.id)
            2 -> {
                val viewModel = arg as ExamSelectViewModel
                // Requests one page of 20 exams, filtered by the view model's region, city and
                // level at its current page.
                ApiProvider.api().fetchExamList(
                    viewModel.selectedRegion,
                    viewModel.selectedCity,
                    viewModel.selectedLevel,
                    viewModel.page,
                    20
                )
            }
            else -> ApiProvider.api().fetchExerciseResult((arg as ExamState).exercise.id)
        }
    }
}
