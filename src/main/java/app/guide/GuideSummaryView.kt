/*
 * Shows the end-of-lesson summary screen. The constructor inflates the layout, checks that each
 * required child view exists, wires the sentence list and the next-lesson click, and pushes the
 * title down by the status bar height. bindData then fills the core words and sentences from
 * viewModelGuide.currentLesson. A logged-in session does this straight away; otherwise it happens
 * after a summary load that runs through a Pipeline on the view model's scope. Both paths end in
 * bindCoreWords, which reads the current lesson, so the lesson data must be in place before it
 * runs.
 */
package app.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
import app.core.TaggedHolder
import app.core.TimedGate
import app.core2.Pipeline
import app.course.Keyword2
import app.exercise.ui.ExerciseView
import com.google.android.material.card.MaterialCardView
import com.cyraren.archaism.R
import com.cyraren.archaism.widget.FlowLayout
import databinding.GuideSummaryBinding
import databinding.ItemCoreSentenceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.setOnClick
import recycler.bind

class GuideSummaryView(context: Context) : ExerciseView(context, null, 0) {
    val binding: GuideSummaryBinding
    /**
     * Starts with an empty list in init. Its items are replaced with the lesson's core sentences
     * by bindData and bindCoreWords.
     */
    private val sentenceRenderer: TaggedHolder

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.guide_summary, this, false)
        addView(view)

        // Each lookup below fails fast with a NullPointerException that names the missing ID,
        // resolved through getResourceName. A layout that lacks any of these views therefore
        // breaks when the view is constructed rather than on first use.
        val accuracy = view.findViewById<TextView?>(R.id.accuracy)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.accuracy)))

        val accuracyLayout = view.findViewById<MaterialCardView?>(R.id.accuracy_layout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.accuracy_layout)))

        val accuracyTitle = view.findViewById<TextView?>(R.id.accuracy_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.accuracy_title)))

        val accuracyUnit = view.findViewById<TextView?>(R.id.accuracy_unit)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.accuracy_unit)))

        val coreSentenceTitle = view.findViewById<TextView?>(R.id.core_sentence_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.core_sentence_title)))

        val coreSentences = view.findViewById<RecyclerView?>(R.id.core_sentences)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.core_sentences)))

        val coreSentencesLayout = view.findViewById<MaterialCardView?>(R.id.core_sentences_layout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.core_sentences_layout)))

        val coreWordLayout = view.findViewById<MaterialCardView?>(R.id.core_word_layout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.core_word_layout)))

        val coreWordTitle = view.findViewById<TextView?>(R.id.core_word_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.core_word_title)))

        val coreWords = view.findViewById<FlowLayout?>(R.id.core_words)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.core_words)))

        val duration = view.findViewById<TextView?>(R.id.duration)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.duration)))

        val durationLayout = view.findViewById<MaterialCardView?>(R.id.duration_layout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.duration_layout)))

        val durationTitle = view.findViewById<TextView?>(R.id.duration_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.duration_title)))

        val durationUnit = view.findViewById<TextView?>(R.id.duration_unit)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.duration_unit)))

        val nextLesson = view.findViewById<TextView?>(R.id.next_lesson)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.next_lesson)))

        val nextLessonLayout = view.findViewById<LinearLayout?>(R.id.next_lesson_layout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.next_lesson_layout)))

        val nextLessonName = view.findViewById<TextView?>(R.id.next_lesson_name)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.next_lesson_name)))

        val title = view.findViewById<TextView?>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title)))

        // Only seven of the views found above go into the binding; the others are looked up solely
        // for the presence check.
        binding = GuideSummaryBinding(
            view as FrameLayout,
            accuracy,
            coreSentences,
            coreWords,
            duration,
            nextLessonLayout,
            title
        )
        sentenceRenderer = TaggedHolder(java.util.ArrayList<Any?>())

        // Push the title below the status bar
        val layoutParams = title.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the platform's status_bar_height dimension to the existing top margin. If the
        // identifier is not found, getIdentifier returns 0 and nothing is added. For example, a
        // 16px margin with a 63px status bar becomes 79px.
        layoutParams.topMargin += run {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }
        // Assigning layoutParams again is what makes the view apply the changed margin on its next
        // layout pass.
        title.layoutParams = layoutParams

        // Sentence rows show only the word. INVISIBLE hides the definition but still reserves its
        // space, so each row keeps the height it would have with the definition shown.
        coreSentences.bind { itemBinding, item, index ->
            itemBinding as ItemCoreSentenceBinding
            item as Keyword2
            itemBinding.word.text = item.word
            itemBinding.definition.visibility = View.INVISIBLE
        }

        nextLessonLayout.setOnClick {
            viewModelGuide.nextLesson()
        }
    }

    override fun bindData() {
        // A logged-in session binds from the lesson the view model already holds, and no load is
        // made.
        if (SessionManager.isLoggedIn()) {
            bindCoreWords()
            TimedGate.runGated {
                sentenceRenderer.setItems(viewModelGuide.currentLesson.coreSentences)
            }
            return
        }

        // Otherwise the summary is fetched first. loadSummary runs as the pipeline's request, and
        // applySummary receives the result and calls onLoaded, which binds the core words. Errors
        // are passed to onFailed, which does nothing.
        val viewModelGuide = viewModelGuide
        val onLoaded = { bindCoreWords() }
        val onFailed: (Throwable) -> Unit = {}
        val scope = viewModelGuide.viewModelScope
        val pipeline = Pipeline()
        pipeline.request = { viewModelGuide.loadSummary() }
        pipeline.onSuccess = { result ->
            viewModelGuide.applySummary(result, onLoaded, onFailed)
        }
        pipeline.onError = { error -> onFailed(error) }
        // execute runs in a coroutine on Dispatchers.Main within viewModelScope, so the request is
        // cancelled when the view model is cleared.
        scope.launch(Dispatchers.Main) {
            pipeline.execute()
        }
        // Hides the core-word flow through TimedGate on this path. bindCoreWords sets it to
        // VISIBLE again when there are words to show.
        TimedGate.runGated {
            binding.coreWords.visibility = View.GONE
        }
    }

    fun bindCoreWords() {
        // Each core word becomes a Keyword2 that pairs the word with its translation; the rows
        // show these as word and definition.
        val coreWords = viewModelGuide.currentLesson.coreWords.map { Keyword2(it.word, it.translation) }

        // With no core words the flow is set to GONE, so it takes no space. With two words, two
        // rows are inflated and the flow is made VISIBLE.
        if (coreWords.isEmpty()) {
            binding.coreWords.visibility = View.GONE
        } else {
            coreWords.forEach { word ->
                val itemBinding = ItemCoreSentenceBinding.inflate(LayoutInflater.from(context), binding.coreWords)
                itemBinding.word.text = word.word
                itemBinding.definition.text = word.definition
                binding.coreWords.addView(itemBinding.root)
            }
            binding.coreWords.visibility = View.VISIBLE
        }
        // Sentences are refreshed here too, so the not-logged-in path, which reaches this only
        // through onLoaded, also fills the sentence list.
        sentenceRenderer.setItems(viewModelGuide.currentLesson.coreSentences)
    }
}
