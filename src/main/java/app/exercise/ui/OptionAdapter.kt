/*
 * Binds each OptionBean to a checkbox row and keeps the bean in the row's tag, which is how the
 * bean is read back from a view. Checked comes from the owner's selection at the bean's index, and
 * the bean's state decides enabled, selected and the background.
 */
package app.exercise.ui

import android.view.View
import android.widget.CheckBox
import com.cyraren.archaism.R
import m6.c_2

class OptionAdapter(val owner: SentenceSegmentView) : c_2() {

    override fun a(itemView: View): Any {
        return itemView.tag as OptionBean
    }

    override fun b(): Int {
        return R.layout.item_option
    }

    override fun c(itemView: View, data: Any) {
        data as OptionBean
        itemView.tag = data

        (itemView.findViewById<View>(R.id.text) as CheckBox).apply {
            setOnCheckedChangeListener(OptionCheckListener(owner, data))
            isChecked = owner.selected[data.index]
            // State 0 is the only clickable one; states 1 and 2 lock the box and pick the right or
            // wrong shape.
            isEnabled = data.state == 0
            isSelected = data.state == 1 || data.state == 2
            setBackgroundResource(
                when (data.state) {
                    1 -> R.drawable.shape_exercises_option_right
                    2 -> R.drawable.shape_exercises_option_wrong
                    else -> R.drawable.selector_exercises_option
                }
            )
            text = data.text
        }
    }
}
