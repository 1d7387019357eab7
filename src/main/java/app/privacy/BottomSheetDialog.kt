/*
 * Builds a bottom-sheet dialog whose layout holds a cancel button and a vertical list backed by
 * the adapter field. onCreate keeps the saved state and inflates the content view. It then turns
 * on cancelling by tapping outside and wires the cancel and click listeners. Last, it attaches a
 * row-click listener through ItemClickSupport.
 */
package app.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.ItemClickSupport
import com.cyraren.archaism.R

class BottomSheetDialog(context: androidx.fragment.app.FragmentActivity) :
    BaseBottomSheetDialog(context, R.style.BottomSheetDialog) {

    val adapter: SheetAdapter = SheetAdapter()
    var cancelListener: ((Any?, Any?) -> Any?)? = null
    val cancelLabel: Int = R.string.cancel

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null)
        setContentView(dialogView)
        setCanceledOnTouchOutside(true)
        setOnCancelListener(DialogCancelListener())
        // The root view and the cancel button share DialogClickListener and are told apart by the
        // selector 0 or 1.
        dialogView.setOnClickListener(DialogClickListener(this, 0))

        val cancelButton = dialogView.findViewById<TextView>(R.id.dialog_cancel)
        cancelButton.setText(cancelLabel)
        cancelButton.setOnClickListener(DialogClickListener(this, 1))

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            e1(RecyclerView.VERTICAL)
        }
        recyclerView.adapter = adapter

        // Reuses the ItemClickSupport stored under the item_click_support tag if there is one,
        // otherwise creates one. The listener is assigned in either case, so running onCreate
        // again replaces it.
        var itemClickSupport = recyclerView.getTag(R.id.item_click_support) as? ItemClickSupport
        if (itemClickSupport == null) {
            itemClickSupport = ItemClickSupport(recyclerView)
        }
        itemClickSupport.itemClickListener = LambdaAdapter(0, this)
    }
}
