/*
 * An abstract FrameLayout base for course step views. It holds the lesson, progress, exam and
 * audio view models, along with an optional step listener. Each view-model getter throws
 * UninitializedPropertyAccessException, naming its field, if read before its setter has run, so a
 * host must call the needed setters before a subclass's bindData reads them. getLessonBackground
 * and getLessonTitle read the field directly instead, and fall back to an empty list or an empty
 * string.
 */
package app.course;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyraren.archaism.data.LessonBackground;

import java.util.ArrayList;

import app.lesson.AudioPlayerViewModel;
import app.lesson.ExamViewModel2;
import app.lesson.LessonProgressViewModel;
import app.lesson.LessonViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCourseView extends FrameLayout {
  /**
   * Stays null until set; callers such as the segment next handler check for null before calling
   * it.
   */
  public StepChangeListener stepChangeListener;
  public LessonViewModel viewModel;
  public LessonProgressViewModel viewModelGuide;
  public ExamViewModel2 viewModelExam;
  public AudioPlayerViewModel viewModelAudioPlay;

  /**
   * Subclasses fill their views from the view models here, so it must run only after those view
   * models are set.
   */
  public abstract void bindData();

  public BaseCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * A new empty list is returned when no lesson view model is set, so callers can iterate without
   * a null or initialization check.
   */
  public final ArrayList<LessonBackground> getLessonBackground() {
    if (this.viewModel != null) {
      return this.getViewModel().lesson.getBackgrounds();
    }
    return new ArrayList<>();
  }

  public final String getLessonTitle() {
    if (this.viewModel != null) {
      return this.getViewModel().lesson.getTitle();
    }
    return "";
  }

  public final StepChangeListener getStepChangeListener() {
    return this.stepChangeListener;
  }

  /**
   * The Kotlin helper always throws, so the following throw null is never reached; it only ends
   * the branch for Java's flow checks.
   */
  public final LessonViewModel getViewModel() {
    LessonViewModel lessonViewModel = this.viewModel;
    if (lessonViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    return lessonViewModel;
  }

  public final AudioPlayerViewModel getViewModelAudioPlay() {
    AudioPlayerViewModel audioPlayerViewModel = this.viewModelAudioPlay;
    if (audioPlayerViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelAudioPlay");
      throw null;
    }
    return audioPlayerViewModel;
  }

  public final ExamViewModel2 getViewModelExam() {
    ExamViewModel2 examViewModel2 = this.viewModelExam;
    if (examViewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelExam");
      throw null;
    }
    return examViewModel2;
  }

  public final LessonProgressViewModel getViewModelGuide() {
    LessonProgressViewModel lessonProgressViewModel = this.viewModelGuide;
    if (lessonProgressViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelGuide");
      throw null;
    }
    return lessonProgressViewModel;
  }

  /**
   * Rejects a null listener, while setStepChangeListener below accepts null and so can clear it.
   */
  public final void setCourseStepChangeListener(StepChangeListener listener) {
    Intrinsics.checkNotNullParameter((Object)listener, (String)"listener");
    this.stepChangeListener = listener;
  }

  public final void setStepChangeListener(StepChangeListener stepChangeListener) {
    this.stepChangeListener = stepChangeListener;
  }

  /**
   * Like the other view-model setters, this throws on null, so a field set once can't be reset to
   * unset through the setter.
   */
  public final void setViewModel(LessonViewModel lessonViewModel) {
    Intrinsics.checkNotNullParameter((Object)lessonViewModel, (String)"<set-?>");
    this.viewModel = lessonViewModel;
  }

  public final void setViewModelAudioPlay(AudioPlayerViewModel audioPlayerViewModel) {
    Intrinsics.checkNotNullParameter((Object)audioPlayerViewModel, (String)"<set-?>");
    this.viewModelAudioPlay = audioPlayerViewModel;
  }

  public final void setViewModelExam(ExamViewModel2 examViewModel2) {
    Intrinsics.checkNotNullParameter((Object)examViewModel2, (String)"<set-?>");
    this.viewModelExam = examViewModel2;
  }

  public final void setViewModelGuide(LessonProgressViewModel lessonProgressViewModel) {
    Intrinsics.checkNotNullParameter((Object)lessonProgressViewModel, (String)"<set-?>");
    this.viewModelGuide = lessonProgressViewModel;
  }
}
