/*
 * Missing from the first commit; written from its caller, CoursePageFragment (step 0 知识卡片 of
 * the knowledge course): the course's knowledge cards (AppreciationResponse.cards) in a pager, one
 * KnowledgeCardView per page, as PoemStudyFragment.showCard shows one card. The page on screen is
 * the view model's cardIndex: bindQuestion opens the pager there, and every page change writes it
 * back and tells the host (setOnCurrentCardChanged), which rebuilds its card navigation. The
 * host's previous/next buttons move binding.pager and stop at adapter.cards' ends.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyraren.archaism.data.Card

class StudyView(context: Context) : AnswerPanelBase(context) {

    /** The views of the step: the root (this view) and the card pager. */
    class Binding(val root: FrameLayout, val pager: ViewPager2)

    val adapter = CardPagerAdapter()

    val binding: Binding

    private var onCurrentCardChanged: ((Int) -> Any?)? = null

    init {
        val pager = ViewPager2(context)
        pager.adapter = adapter
        addView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding = Binding(this, pager)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (adapter.cards.isEmpty()) return
                viewModelAppreciation.cardIndex = position
                onCurrentCardChanged?.invoke(position)
            }
        })
    }

    /** The pager position, i.e. the index of the card on screen in the course's cards. */
    fun getCurrentCardPosition(): Int = binding.pager.currentItem

    /** Called with the new position after each page change (after cardIndex is written). */
    fun setOnCurrentCardChanged(listener: (Int) -> Any?) {
        onCurrentCardChanged = listener
    }

    override fun bindQuestion() {
        val vm = viewModelAppreciation
        adapter.cards = vm.response.getCards()
        adapter.notifyDataSetChanged()
        val index = vm.cardIndex.coerceIn(0, maxOf(adapter.cards.size - 1, 0))
        binding.pager.setCurrentItem(index, false)
    }

    class CardHolder(val cardView: KnowledgeCardView) : RecyclerView.ViewHolder(cardView)

    /** One KnowledgeCardView per card, filled as the host fills the card step's views. */
    inner class CardPagerAdapter : RecyclerView.Adapter<CardHolder>() {
        var cards: List<Card> = emptyList()

        override fun getItemCount(): Int = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
            val view = KnowledgeCardView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return CardHolder(view)
        }

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val view = holder.cardView
            view.setFragment(fragment)
            view.setViewModelAppreciation(viewModelAppreciation)
            view.setViewModelExercise(viewModelExercise)
            view.setViewModelAudioPlay(viewModelAudioPlay)
            view.setViewModelCheck(viewModelCheck)
            view.setCard(cards[position])
            view.setCardProvider(viewModelAppreciation)
            // A card that is done passes it on to the host's step listener (the next card).
            view.setStepChangeListener(getStepChangeListener())
            view.bindQuestion()
        }
    }
}
