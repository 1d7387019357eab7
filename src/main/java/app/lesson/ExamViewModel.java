/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package app.lesson;

public final class ExamViewModel extends androidx.lifecycle.ViewModel {
}
