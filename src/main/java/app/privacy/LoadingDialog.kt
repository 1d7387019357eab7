/*
 * Shows a loading dialog with an animated icon that a tap outside does not close. The init block
 * inflates the layout and picks the indicator. If a class name is given, the class is created by
 * reflection, and DefaultLoadingIndicator is used whenever no indicator results or it gives no
 * drawable. show displays the dialog and starts the animation only while the owning activity is
 * found and alive, and dismiss stops the animation first.
 */
package app.privacy

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.animation.DefaultLoadingIndicator
import app.ui.animation.LoadingIndicator
import app.ui.base.BaseActivity
import com.cyraren.archaism.R
import unnamed.DateUtils

class LoadingDialog(context: BaseActivity) : Dialog(context, R.style.Dialog_Loading) {

    val icon: ImageView
    val root: View
    val tipText: TextView
    var animator: LoadingIndicator? = null

    init {
        root = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        icon = root.findViewById(R.id.loading)
        val progress = root.findViewById<ProgressBar>(R.id.loading_bar)
        tipText = root.findViewById(R.id.loading_tip)
        val indicatorClassName = ""
        if (!TextUtils.isEmpty(indicatorClassName)) {
            // A failed lookup or construction prints its stack trace and leaves instance null. A
            // class that is not a LoadingIndicator fails at the cast below instead.
            val instance: Any? = try {
                Class.forName(indicatorClassName).getConstructor().newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            animator = instance as LoadingIndicator?
        }
        // The fallback covers both a null animator and an indicator whose getDrawable returns
        // null.
        if (animator?.getDrawable(context) == null) {
            animator = DefaultLoadingIndicator()
        }
        animator?.let {
            icon.setImageDrawable(it.getDrawable(context))
        }
    }

    override fun dismiss() {
        animator?.stop()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(root)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        val activity = DateUtils.findActivity(context)
        // With no activity found, or one not alive, nothing is shown and the indicator is not
        // started.
        if (activity != null && DateUtils.isActivityAlive(activity)) {
            super.show()
            // Both sizes are set to wrap content after super.show, and assigning attributes back
            // to the window applies the change.
            window?.let {
                it.attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = it.attributes
            }
            animator?.start()
        }
    }
}
