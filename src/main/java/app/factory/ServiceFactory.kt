/*
 * Groups initializers used across screens behind one integer selector, which is evaluated each
 * time invoke runs, so constructing kinds return a new object on every call. Kinds 1 to 12 create
 * lesson fragments. Kind 13 wraps a rebased server URL as a single Koin parameter. Kinds 14 to 19
 * create CardItemBinder with differing integer arguments. Kinds 20 to 23, 28 and any other value
 * create a ViewBinder, while 0, 26 and 27 run side effects that show toasts.
 */
package app.factory

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Paint
import app.core.ToastUtil
import app.core.ViewBinder
import app.lesson.CourseDetailFragment
import app.lesson.CourseFragment
import app.lesson.ExamFragment
import app.lesson.ExamListFragment
import app.lesson.ExerciseFragment
import app.lesson.GuideFragment
import app.lesson.InviteCodeFragment
import app.lesson.LessonFragment
import app.lesson.LoginFragment
import app.lesson.MainFragment
import app.lesson.PracticeFragment
import app.lesson.SimpleFragment
import org.koin.core.parameter.ParametersHolder
import app.ui.binding.CardItemBinder
import app.util.MobilePhoneUtils
import com.cyraren.archaism.ArchaismApplication
import com.cyraren.archaism.R
import com.cyraren.archaism.utils.net.ServerUrl

/**
 * Initializers used by several screens; [kind] selects which value is produced.
 */
class ServiceFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Copy the contact number to the clipboard; failures are ignored.
            try {
                // The toast below sits outside the try block, so it appears even when copying to
                // the clipboard failed.
                val systemService = ArchaismApplication.context.getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Label", "1234567890"))
            } catch (e: Exception) {
            }
            ToastUtil.showToast("已复制")
        }
        1 -> CourseDetailFragment()
        2 -> ExamFragment()
        3 -> ExamListFragment()
        4 -> ExerciseFragment()
        5 -> GuideFragment()
        6 -> InviteCodeFragment()
        7 -> LoginFragment()
        8 -> LessonFragment()
        9 -> SimpleFragment()
        10 -> CourseFragment()
        11 -> PracticeFragment()
        12 -> MainFragment()
        // ParametersHolder receives a one-element mutable list, so consumers read the URL at
        // parameter index 0.
        13 -> ParametersHolder(arrayOf<Any?>(ServerUrl.rebase("https://server.example/api/v1/")).toMutableList())
        14 -> CardItemBinder(2)
        15 -> CardItemBinder(3)
        16 -> CardItemBinder(1)
        17 -> CardItemBinder(5)
        18 -> CardItemBinder(0)
        19 -> CardItemBinder(4)
        20 -> ViewBinder()
        21 -> ViewBinder()
        22 -> ViewBinder()
        23 -> ViewBinder()
        24 -> MobilePhoneUtils()
        25 -> Paint()
        // Kinds 26 and 27 behave identically, both showing the network error string.
        26 -> ToastUtil.showToastResource(R.string.error_network)
        27 -> ToastUtil.showToastResource(R.string.error_network)
        28 -> ViewBinder()
        else -> ViewBinder()
    }
}
