/*
 * RecyclerView adapter for the bottom-sheet list, one row per SheetItem in items.
 * onCreateViewHolder inflates a row and keeps its label and two dividers on a PriceViewHolder.
 * onBindViewHolder fills the label, hides the top divider and hides the bottom divider on the last
 * row. It then gives the label a background built from the normal and pressed colours, with a
 * different third argument for the first row.
 */
package app.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.CallbackDispatcher
import com.cyraren.archaism.R

class SheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<SheetItem>()
    /**
     * selectedIndex is fixed at -1, which no position equals, so every label is bound as enabled.
     */
    val selectedIndex = -1

    override fun getItemCount(): Int = items.size

    /**
     * The id is the position, except one past the last row, which gets 0. With 3 items, rows 0 to
     * 2 get ids 0, 1 and 2, and position 3 gets 0.
     */
    override fun getItemId(position: Int): Long {
        return if (position == items.size) 0L else position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        val viewHolder = holder as PriceViewHolder
        val bottomView = viewHolder.bottomView
        val topView = viewHolder.topView
        val labelView = viewHolder.labelView

        // getOrNull leaves the holder untouched for a position outside items.
        items.getOrNull(position)?.let { item ->
            labelView.text = item.text
            labelView.isEnabled = selectedIndex != position
            topView.visibility = View.GONE
            // With 3 items, the bottom divider shows on rows 0 and 1 and is hidden on row 2.
            bottomView.visibility =
                if (position == items.size - 1) View.GONE else View.VISIBLE

            val context = labelView.context
            val normalColor = context.getColor(R.color.dialog_sheet_item_normal)
            val pressedColor = context.getColor(R.color.dialog_sheet_item_pressed)
            val radius = c4.h_2.r(20)

            // Row 0 passes a SelectorStateSetter built from radius and 4, and every other row
            // passes CallbackDispatcher(0).
            if (position == 0) {
                val pressedDrawable = SelectorStateSetter(radius, 4)
                labelView.background = c4.h_2.w(normalColor, pressedColor, pressedDrawable)
            } else {
                labelView.background = c4.h_2.w(normalColor, pressedColor, CallbackDispatcher(0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_sheet_item, parent, false)

        val viewHolder = PriceViewHolder(itemView)
        // The label and both dividers are looked up once here, so binding does no view lookups.
        val labelView = itemView.findViewById<View>(R.id.sheet_text) as TextView
        viewHolder.labelView = labelView
        val topView = itemView.findViewById<View>(R.id.sheet_divider_top) as View
        viewHolder.topView = topView
        val bottomView = itemView.findViewById<View>(R.id.sheet_divider_bottom) as View
        viewHolder.bottomView = bottomView
        return viewHolder
    }
}
