/*
 * Binds four kinds of course-page list items into recycled view holders, with one binder instance
 * per item kind, chosen by the constructor's viewType. The adapter calls invoke with a holder, a
 * position and the item. Invoke casts the item to the type that kind expects and passes it to one
 * bind method. The sentence, card and appreciation binders also write into the shared header
 * through CoursePageFragment.headerBinding, so the last item bound decides what the header shows.
 * The guide-graph binder builds its child rows in code on every bind and discards the rows left by
 * the previous item.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyraren.archaism.R
import com.cyraren.archaism.data.AppreciationContent
import com.cyraren.archaism.data.Card
import com.cyraren.archaism.data.Sentence
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
import unnamed.LessonBindingHandler2 as CourseAction

/**
 * Binds the list items of the course page; [viewType] selects which kind of item is bound.
 */
class ContentItemBinder(
    private val viewType: Int,
    private val courseViewModel: CoursePageFragment,
) : Function3<BindingViewHolder, Int, Any, Unit> {

    /**
     * Any viewType other than 0, 1 or 2 is bound as a guide-graph node; if the item is not the
     * type its kind expects, the cast throws ClassCastException.
     */
    override fun invoke(p1: BindingViewHolder, p2: Int, p3: Any) {
        when (viewType) {
            0 -> onBindTranslation(p1, p3 as Sentence)
            1 -> onBindCard(p1, p3 as Card)
            2 -> onBindPoetryLearn(p1, p3 as AppreciationContent)
            else -> onBindGuideGraph(p1, p3 as CoursePageFragment.GraphNode)
        }
    }

    /**
     * Binds a sentence item; the header subtitle receives the translation and is hidden.
     */
    private fun onBindTranslation(holder: BindingViewHolder, sentence: Sentence) {
        val binding = holder.binding as SentenceItemBinding
        // Size and color are set on every bind because a recycled holder keeps whatever the
        // previous bind left on the view.
        binding.text.textSize = 16f
        val text = binding.text
        text.setTextColor(Color.parseColor("#FF333333"))
        text.text = sentence.sentence
        courseViewModel.headerBinding().subtitle?.text = sentence.translation
        courseViewModel.headerBinding().subtitle?.visibility = View.GONE
    }

    /**
     * Binds a chapter card with its 1-based position; the card at the current page index is highlighted.
     */
    private fun onBindCard(holder: BindingViewHolder, card: Card) {
        val binding = holder.binding as CardBinding
        // The position comes from matching card ids in the page summary, not from the adapter
        // position; if no summary item has this id, index is -1, the label reads "0" and the click
        // listener receives -1.
        val index = courseViewModel.getCourseViewModel().response.getCards()
            .indexOfFirst { it.id == card.id }
        // Example: with pageIndex 2, only the card found at index 2, labelled "3", is selected.
        val selected = index == courseViewModel.getCourseViewModel().cardIndex
        binding.indexText.text = (index + 1).toString()
        courseViewModel.headerBinding().title?.text = card.name
        binding.root.isSelected = selected
        // A new oval drawable is created on each bind, filled with the highlight color when
        // selected and the neutral color otherwise.
        binding.indexText.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (selected) Color.parseColor("#D44A3C") else Color.parseColor("#8B6E52"))
        }
        // The listener captures the summary index computed above, so a click reports the card's
        // place in the summary.
        binding.root.setOnClickListener(CardClickListener(index, courseViewModel))
    }

    /**
     * Binds an appreciation paragraph as selectable text.
     */
    private fun onBindPoetryLearn(holder: BindingViewHolder, content: AppreciationContent) {
        val binding = holder.binding as PoetryLearnBinding
        binding.content.text = content.sentence
        // Both the paragraph and the shared header subtitle become selectable; the subtitle's text
        // is left unchanged here.
        binding.content.setTextIsSelectable(true)
        courseViewModel.headerBinding().subtitle?.setTextIsSelectable(true)
    }

    /**
     * Binds a guide-graph card: a header row for the card itself and one row per child,
     * numbered "<card number>.<child position>".
     */
    private fun onBindGuideGraph(holder: BindingViewHolder, node: CoursePageFragment.GraphNode) {
        val binding = holder.binding as ItemGuideGraphNodeBinding
        val card = node.card
        val number = node.number
        val selection = node.selection
        // One CourseAction is created per bind and shared by the click listeners of all child rows
        // built below.
        val onChildClick = CourseAction(9, courseViewModel)
        val selectedTag = ViewBindings.selectedTag
        val childList = binding.childList
        val root = binding.root
        val context = root.context
        // The root card is restyled on every bind with padding and a rounded rectangle filled with
        // bg_page; setStroke takes its width in pixels, so the border is one pixel wide.
        root.setPadding(BundleUtils.dp(24), BundleUtils.dp(32), BundleUtils.dp(24), BundleUtils.dp(24))
        root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = BundleUtils.dpFloat(20f)
            setColor(context.getColor(R.color.bg_page))
            setStroke(1, context.getColor(R.color.stroke_black_10))
        }
        // The root and the header are made non-clickable and the header's listener is cleared, so
        // on this item only the child rows respond to taps.
        root.isClickable = false
        root.isFocusable = false

        val headerSelected = selection.headerSelected
        val headerRow = binding.headerRow
        val indicator = binding.indicator
        val titleText = binding.titleText
        val numberText = binding.numberText
        headerRow.isClickable = false
        headerRow.isFocusable = false
        headerRow.setOnClickListener(null)
        // Tag and background are assigned in both branches so that a recycled header does not keep
        // the selected state of an earlier node.
        headerRow.tag = if (headerSelected) selectedTag else null
        headerRow.gravity = Gravity.CENTER_VERTICAL
        headerRow.setPadding(BundleUtils.dp(30), 0, BundleUtils.dp(30), 0)
        headerRow.background = if (headerSelected) {
            ViewBindings.selectedBackground(context)
        } else {
            ViewBindings.unselectedBackground(context)
        }
        // The cast needs the header's layout params to be MarginLayoutParams; the header is forced
        // to full width and a fixed 61 dp height.
        val headerParams = headerRow.layoutParams as ViewGroup.MarginLayoutParams
        headerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        headerParams.height = BundleUtils.dp(61)
        headerRow.layoutParams = headerParams

        numberText.text = number.toString()
        numberText.setTextColor(context.getColor(R.color.text_primary))
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        numberText.background = null
        titleText.text = card.title
        titleText.setTextColor(context.getColor(R.color.text_primary))
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        titleText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // GONE rather than INVISIBLE, so an unselected header reserves no space for the indicator.
        indicator.visibility = if (headerSelected) View.VISIBLE else View.GONE
        val indicatorParams = indicator.layoutParams as ViewGroup.LayoutParams
        indicatorParams.width = BundleUtils.dp(20)
        indicatorParams.height = BundleUtils.dp(20)
        indicator.layoutParams = indicatorParams

        val children = card.children
        val selectedChildId = selection.selectedChildId
        // Rows are always rebuilt rather than reused; without this removal, a recycled holder
        // would pile up the rows of every node it had bound.
        childList.removeAllViews()
        // A node with no children hides the list and returns before its margins are changed.
        if (children.isEmpty()) {
            childList.visibility = View.GONE
            return
        }
        childList.visibility = View.VISIBLE
        val listParams = childList.layoutParams as ViewGroup.MarginLayoutParams
        listParams.topMargin = BundleUtils.dp(18)
        listParams.bottomMargin = 0
        childList.layoutParams = listParams

        // Example: for node number 3, the first child is labelled "3.1" and the fourth "3.4".
        children.forEachIndexed { index, child ->
            val label = "$number.${index + 1}"
            // Each child's selection is decided on its own against selection.selectedChildId,
            // independently of whether the header is selected.
            val isSelected = Intrinsics.areEqual(child.id, selectedChildId)
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(BundleUtils.dp(30), 0, BundleUtils.dp(30), 0)
            row.background = if (isSelected) {
                ViewBindings.selectedBackground(context)
            } else {
                ViewBindings.unselectedBackground(context)
            }
            row.tag = if (isSelected) selectedTag else null
            // Each row has the same fixed 61 dp height as the header and a 10 dp gap below it.
            val rowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BundleUtils.dp(61))
            rowParams.bottomMargin = BundleUtils.dp(10)
            row.layoutParams = rowParams
            row.isClickable = true
            row.isFocusable = true
            row.setOnClickListener(ItemClickListener(onChildClick, child, 2))

            val numberLabel = TextView(context)
            numberLabel.text = label
            numberLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            numberLabel.setTextColor(context.getColor(R.color.text_primary))
            numberLabel.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            numberLabel.typeface = ResourcesCompat.getFont(context, R.font.default_font_bold)
            numberLabel.includeFontPadding = false
            numberLabel.layoutParams = LinearLayout.LayoutParams(
                BundleUtils.dp(70),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            row.addView(numberLabel)

            val childTitle = TextView(context)
            childTitle.text = child.title
            childTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            childTitle.setTextColor(context.getColor(R.color.text_primary))
            childTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            childTitle.typeface = ResourcesCompat.getFont(context, R.font.default_font_bold)
            childTitle.includeFontPadding = false
            // Zero width with weight 1 lets the title take all the width left after the 70 dp
            // number label and, when present, the 20 dp marker.
            childTitle.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f,
            )
            row.addView(childTitle)

            // Selected children get a ring-and-dot marker at the end of the row
            if (isSelected) {
                // The outer view fills a 20 dp frame and a 10 dp inner view is centered over it;
                // the frame is added after the title so it lands last in the row.
                val selectedMark = FrameLayout(context)
                val markParams = LinearLayout.LayoutParams(BundleUtils.dp(20), BundleUtils.dp(20))
                markParams.marginStart = BundleUtils.dp(8)
                selectedMark.layoutParams = markParams
                val outer = View(context)
                outer.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                outer.background = context.getDrawable(R.drawable.shape_graph_indicator_outer)
                selectedMark.addView(outer)
                val inner = View(context)
                inner.layoutParams = FrameLayout.LayoutParams(
                    BundleUtils.dp(10),
                    BundleUtils.dp(10),
                    Gravity.CENTER,
                )
                inner.background = context.getDrawable(R.drawable.shape_graph_indicator_inner)
                selectedMark.addView(inner)
                row.addView(selectedMark)
            }
            // Rows are appended in the order of card.children, so the on-screen order follows the
            // numbering.
            childList.addView(row)
        }
    }
}
