/*
 * Missing from the first commit; written from PoemStudyFragment, which reads its phone views
 * through this holder (its getContentBinding(), ContentBinding being an import alias there), built
 * once from the root of FragmentPoemStudyBinding (layout fragment_poem_study).
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyraren.archaism.R

class PoemStudyViews(view: View) {
    /** The header image (AppreciationBinder 8 casts it so). */
    val headerView: ImageView = view.findViewById(R.id.header_view)
    val backButton: ImageView = view.findViewById(R.id.back_button)
    /** 0-100 lesson progress. */
    val progress: ProgressBar = view.findViewById(R.id.progress)
    val videoContainer: FrameLayout = view.findViewById(R.id.video_container)
    /** The image the exercise host shows behind a result (ToolbarController.getActionView). */
    val background: ImageView = view.findViewById(R.id.background)
    /** Holds the step on screen; every step's view (or the skip view) is swapped in here. */
    val coursePlayer: FrameLayout = view.findViewById(R.id.course_player)
    /** The phone audio bar panel is attached here (PlayerLayoutController.attach). */
    val audioBarContainer: FrameLayout = view.findViewById(R.id.audio_bar_container)
    /** The anchor view of the exercise host (ToolbarController.getAnchorView). */
    val overlayView: View = view.findViewById(R.id.overlay_view)
    /** The exercise bar; the phone player hides and shows it as bottom_action_bar. */
    val bottomBar: StudyBottomBar = StudyBottomBar(view.findViewById(R.id.bottom_action_bar))
}

/**
 * The phone bottom bar (layout_study_bottom_bar): close, check and next. Its check-bar ids make it
 * the exercise host's CheckBarBinding as well (checkBar), so the check button is the one the
 * feedback presenter drives.
 */
class StudyBottomBar(root: LinearLayout) {
    val checkBar: CheckBarBinding = CheckBarBinding.bind(root)
    val checkButton: TextView = checkBar.checkButton
    val closeButton: TextView = root.findViewById(R.id.close_button)
    val nextButton: TextView = root.findViewById(R.id.next_button)
}
