/*
 * View binding for layout card_impl.xml (plain view-binding form: the views its callers use).
 * PoemCardView builds it from the views it looks up (it names it ImagePaneBinding, an import
 * alias); AudioPlayStateSyncJob reads the play button as playButton, CardPageCallback the name
 * label as toggleView.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyraren.archaism.widget.CustomButton

class CardImplBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val card: View,
    @JvmField val list: RecyclerView,
    @JvmField val name: TextView,
    @JvmField val next: CustomButton,
    @JvmField val play: CustomButton,
    @JvmField val title: TextView,
    @JvmField val type: TextView,
) : ViewBinding {
    @JvmField
    val playButton: CustomButton = play

    /** The name label, which CardPageCallback switches between the related card's name and 返回. */
    @JvmField
    val toggleView: TextView = name

    override fun getRoot(): View = root
}
