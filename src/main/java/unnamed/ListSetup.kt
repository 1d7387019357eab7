/*
 * Missing from the first commit; written from its caller (CoursePlayerBase.setupLeftList): the pad
 * left list of the course player (the original text / card graph the subclasses submit to the
 * base's list) gets a vertical layout manager; onClose is what a tap on the list's close entry runs.
 * Item views are registered by whoever submits items (RecyclerDsl, owned by the list framework).
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.data.Segment
import com.cyraren.archaism.data.Sentence
import com.cyraren.archaism.data.SubTitle

/*
 * Second role (CourseSegmentView, written from its caller): the list setup block handed to
 * RecyclerDsl.setUpBindings. Kind 0 is the sentence list of the current segment (its items are
 * currentSubtitles: the segment heading, the subtitle headings, the sentence rows bound by the
 * view's SentenceAdapter, and the closing spacer); kind 1 is the tablet outline of every segment
 * and its subtitles (structureItems, spaced by SentenceSpacingDecoration), where a tap on a
 * segment hands its position to the view's stepListener (set by updateStructure).
 */
class ListSetup(
    private val context: Context,
    private val view: CourseSegmentView,
    private val kind: Int,
) : (ItemRegistry) -> Unit {

    override fun invoke(registry: ItemRegistry) {
        registry.recyclerView.layoutManager = LinearLayoutManager(context)
        val outline = kind == 1
        if (outline) {
            registry.recyclerView.addItemDecoration(view.SentenceSpacingDecoration())
            registry.setItems(view.structureItems)
        } else {
            registry.setItems(view.currentSubtitles)
        }

        val segments = ItemBuilder(registry, Segment::class.java.name)
        CoreUtils.configure(segments) { holder: Any?, _: Any?, item: Any? ->
            val binding = (holder as BindingViewHolder).binding as ItemCourseStructureTitleBinding
            val segment = item as Segment
            binding.indexText.text = segment.nameNum
            binding.titleText.text = segment.name
            val questions = view.getViewModelCourse().lessonQuestions
            val current = outline && questions.getOrNull(view.getViewModelCourse().currentIndex) === segment
            binding.currentLayout.visibility = if (current) View.VISIBLE else View.GONE
            if (outline) {
                binding.root.setOnClickListener {
                    val position = questions.indexOf(segment)
                    if (position >= 0) view.stepListener?.invoke(position)
                }
            }
            Unit
        }
        registry.register(ItemFilterRequest(CourseStructureTitleBindingFactory.INSTANCE, null), segments)

        val subtitles = ItemBuilder(registry, SubTitle::class.java.name)
        CoreUtils.configure(subtitles) { holder: Any?, _: Any?, item: Any? ->
            val binding = (holder as BindingViewHolder).binding as CourseSubtitleBinding
            val subTitle = item as SubTitle
            binding.subIndex.text = subTitle.text
            binding.subTitle.text = subTitle.name
            binding.currentLayout.visibility = View.GONE
            Unit
        }
        registry.register(ItemFilterRequest(CourseStructureSubtitleInflater.INSTANCE, null), subtitles)

        if (outline) return

        val sentences = ItemBuilder(registry, Sentence::class.java.name)
        ItemBuilderExtensions.setFactory(sentences) { view.SentenceAdapter() }
        registry.register(ItemFilterRequest(null, ItemSegmentSentenceBinding::class.java), sentences)

        val spacers = ItemBuilder(registry, TextEntry::class.java.name)
        CoreUtils.configure(spacers) { holder: Any?, _: Any?, entry: Any? ->
            val row = (holder as BindingViewHolder).binding.root
            val height = (entry as TextEntry).height
            row.layoutParams = row.layoutParams?.apply { this.height = height }
                ?: RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height)
            row.setBackgroundColor(entry.color)
            Unit
        }
        registry.register(ItemFilterRequest(EmptySpaceInflater.INSTANCE, null), spacers)
    }

    companion object {
        @JvmStatic
        fun attach(list: RecyclerView, onClose: () -> Unit) {
            if (list.layoutManager == null) {
                list.layoutManager = LinearLayoutManager(list.context)
            }
            list.tag = onClose
        }
    }
}
