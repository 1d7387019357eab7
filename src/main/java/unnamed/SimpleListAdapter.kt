/*
 * Missing from the first commit; written from its caller (PoemCardView2: the lines of the learn
 * card and the poem's appreciations). A plain list of text rows: a Quote shows its display text
 * (PoemCardView2.getDisplayText), an AnalysisText its content, anything else its string form.
 * reSubmitList replaces the rows (the two trailing arguments, a diff callback and a completion,
 * are not used by its caller: null).
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.data.AnalysisText
import com.cyraren.archaism.data.Quote

class SimpleListAdapter : RecyclerView.Adapter<SimpleListAdapter.Holder>() {
    private var items: List<Any?> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun reSubmitList(list: List<*>?, diff: Any?, done: Runnable?) {
        items = list?.toList() ?: emptyList()
        notifyDataSetChanged()
        done?.run()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = when (val item = items[position]) {
            is Quote -> PoemCardView2.getDisplayText(item)
            is AnalysisText -> item.content
            else -> item?.toString() ?: ""
        }
    }
}

fun simpleListAdapter(): SimpleListAdapter = SimpleListAdapter()
