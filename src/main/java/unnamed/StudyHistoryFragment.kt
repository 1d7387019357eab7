/*
 * Missing from the first commit; written from its callers (StudyHistoryActivity, ActionCallback 14,
 * SwitchLambda 9) and the classes beside it (LoadTask, StudyHistoryCardDisplay,
 * StudyHistorySummaryFragment). The study history screen: the sessions the user did, newest first,
 * from study_history/list, 20 a page (the next page loads when the list is scrolled to its end),
 * with the number of study days above. Each card shows the session's type, end time, title, main
 * figure (questions for a review, score for an exam, minutes otherwise) and accuracy; a tap opens
 * its summary (SwitchLambda 9 → StudyHistorySummaryActivity).
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.R
import com.cyraren.archaism.data.StudyHistoryItem
import com.cyraren.archaism.data.StudyHistoryResponse
import com.cyraren.archaism.utils.net.HttpResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Shows the paged study-history list. Each load replaces or extends items, then redraws the whole
 * adapter; the scroll listener and the refresh gesture both go through load.
 */
class StudyHistoryFragment : BaseFragment() {
    /**
     * Set in onCreateView and read by onViewCreated and each finished load; when it is null, a
     * finished load skips every list and view update.
     */
    private var binding: StudyHistoryBinding? = null
    /**
     * Cards in display order; load clears them for page 1 and appends for later pages, and the
     * adapter reads them by position.
     */
    private val items = ArrayList<StudyHistoryCardDisplay>()
    private val adapter = HistoryAdapter()
    /**
     * Last page that loaded successfully; 0 until the first reply, so the next-page request is
     * page + 1.
     */
    private var page = 0
    /**
     * Starts false, so scrolling cannot request a next page before the first reply has set it.
     */
    private var hasMore = false
    /**
     * Set while a request is in flight so repeated scroll callbacks at the list end do not start
     * the same page twice.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater): View {
        val b = StudyHistoryBinding.inflate(inflater, null, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View) {
        val b = binding ?: return
        b.backButton.setOnClickListener { activity?.finish() }
        b.emptyLayout.emptyText.text = "暂无学习记录"
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = adapter
        // Index -1 appends the decoration after any already added.
        b.recyclerView.addItemDecoration(SpacingDecoration(BundleUtils.dp(12), BundleUtils.dp(20), BundleUtils.dp(20)), -1)
        b.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // the last row is reached.
                if (!recyclerView.canScrollVertically(1) && hasMore && !loading) {
                    load(page + 1)
                }
            }
        })
        // Pull-to-refresh always restarts from page 1, which clears the cards when the reply
        // arrives.
        b.refreshLayout.setOnRefreshListener { load(1) }
    }

    override fun loadData() {
        // Shows the spinner for the first load; load hides it when the reply or the failure comes
        // back.
        binding?.refreshLayout?.isRefreshing = true
        load(1)
    }

    /**
     * Fetches one page on the fragment's lifecycle scope and merges it into items; nextPage 1
     * means a fresh list.
     */
    private fun load(nextPage: Int) {
        loading = true
        lifecycleScope.launch {
            // Any failure other than cancellation becomes a null response, so it is handled the
            // same way as an empty reply.
            val response = try {
                (LoadTask(nextPage).loadPage() as HttpResult<*>).getData() as StudyHistoryResponse?
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops when the lifecycle scope
                // ends, instead of being reported as a network error.
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // Cleared before the binding check and the null check, so a failed page can be
            // requested again by the next scroll.
            loading = false
            val b = binding ?: return@launch
            b.refreshLayout.isRefreshing = false
            // On failure, items, page and hasMore stay unchanged and only a toast is shown.
            if (response == null) {
                MessageToaster.show(R.string.error_network)
                return@launch
            }
            // A first-page reply replaces the list, which keeps a refresh from stacking duplicates
            // on top of the old cards.
            if (nextPage == 1) {
                items.clear()
            }
            items.addAll(response.list.map { toCard(it) })
            // Advanced only after a successful reply, so a failed next page is retried with the
            // same number.
            page = nextPage
            // For example, page 2 with pageSize 20 and total 45 gives 40 < 45, so more pages
            // remain; with total 40 it stops.
            hasMore = response.page * response.pageSize < response.total
            b.studyDays.text = CoreUtils.join(response.studyDays, "累计学习", "天")
            // The empty view is judged on all the cards held, not just this page.
            b.emptyLayout.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Turns a reply item into display texts: a type label from codes 0 to 4 with a fallback, and a
     * metric chosen by type.
     */
    private fun toCard(item: StudyHistoryItem): StudyHistoryCardDisplay {
        val type = item.type
        val typeText = when (type) {
            0 -> "课程"
            1 -> "鉴赏"
            2 -> "关卡"
            3 -> "复习"
            4 -> "真题"
            else -> "学习"
        }
        val metric = when (type) {
            3 -> "习题 " + item.questionCount + "道"
            4 -> "得分 " + item.score + "分"
            else -> "学习 " + Math.max(1, (item.duration + 59) / 60) + "分钟"
        }
        // A null or empty accuracy leaves the text empty rather than showing a bare label.
        val accuracy = if (item.accuracy.isNullOrEmpty()) "" else "正确率 " + item.accuracy + "%"
        // A null end time or title becomes an empty string; the raw item rides along with the card
        // for the click handler.
        return StudyHistoryCardDisplay(item.id, type, typeText, item.endTime ?: "", item.title ?: "", metric, accuracy, item)
    }

    private class Holder(val binding: ItemStudyHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so it reads the fragment's items list directly; the list owns no data of its own.
     */
    private inner class HistoryAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemStudyHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = items[position]
            holder.binding.type.text = card.typeText
            holder.binding.time.text = card.timeText
            holder.binding.title.text = card.title
            holder.binding.metric.text = card.primaryMetricText
            holder.binding.accuracy.text = card.accuracyText
            holder.binding.root.setOnClickListener {
                // Passes the holder's current adapter position at click time, not the position
                // captured when the row was bound.
                SwitchLambda(9, this@StudyHistoryFragment).invoke(holder, holder.bindingAdapterPosition, card)
            }
        }
    }
}
