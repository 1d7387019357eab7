/*
 * Missing from the first commit; written from CourseLessonFragment, which reads its phone views
 * through this holder (its getVideoContainerView()), built once from the root of
 * LessonFrameBinding (layout fragment_course_lesson).
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyraren.archaism.R

class LessonPhoneViews(view: View) {
    val headerView: ConstraintLayout = view.findViewById(R.id.header_view)
    val menuButton: ImageView = view.findViewById(R.id.menu_button)
    val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    /** The anchor view of the step tabs (ToolbarController.getAnchorView). */
    val tabView: View = view.findViewById(R.id.tab_view)
    val videoContainer: FrameLayout = view.findViewById(R.id.video_container)
    val coverImage: ImageView = view.findViewById(R.id.cover_image)
    /** Holds the lesson page; every page builder's view is swapped in here. */
    val pageContainer: FrameLayout = view.findViewById(R.id.page_container)
    val panelContainer: FrameLayout = view.findViewById(R.id.panel_container)
    val controlBar: LessonControlBar = LessonControlBar(view.findViewById(R.id.control_bar))
}

/**
 * The phone control bar (layout_lesson_control_bar): back, check and next. Its check-bar ids make
 * it the exercise host's CheckBarBinding as well (checkBar), so the check button is the one the
 * feedback presenter drives.
 */
class LessonControlBar(root: LinearLayout) {
    val checkBar: CheckBarBinding = CheckBarBinding.bind(root)
    val checkButton: TextView = checkBar.checkButton
    val backButton: TextView = root.findViewById(R.id.back_button)
    val nextButton: TextView = root.findViewById(R.id.next_button)
}
