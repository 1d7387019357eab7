/*
 * Drives a study home screen: three subject cards with progress, a task list with a summary and
 * action button, a weekly progress bar and a greeting header. On view creation it first fills the
 * screen from values cached in StudyStore, then collects view model flows and re-renders as fresh
 * progress and week plans arrive. Progress responses set latestProgress and taskList; week plan
 * responses set weekPlans, and both then call updateActionButton and updateWeekProgress, which
 * read that shared state. lastSummaryKey and taskScale skip redundant rebinding when nothing
 * visible has changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.R
import com.cyraren.archaism.data.StudyProgressResponse
import com.cyraren.archaism.data.WeekPlan
import com.cyraren.archaism.data.WeekPlansResponse
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsTracker as Analytics
import unnamed.BundleUtils as ColorUtils
import unnamed.ClickBinder2 as ClickUtils

class StudyHomeFragment : BaseFragment() {
    private val binding by lazy { StudyHomeBinding.inflate(layoutInflater) }

    val viewModel: StudyProgressViewModel by viewModels()

    private val hideButton by lazy { false }

    /**
     * Read once from the store on first access, including during construction of cardList; later
     * updates reach the cards only through updateCardProgress.
     */
    val progressResponse: StudyProgressResponse? by lazy { StudyStore.cachedProgress }
    private val cachedWeekPlans: WeekPlansResponse? by lazy { StudyStore.cachedWeekPlans }
    /**
     * Set from the cache in onViewCreated and then by every weekPlansData emission; read by
     * isWeekPlanComplete, the summary text and the weekly progress bar.
     */
    @JvmField var weekPlans: WeekPlansResponse? = null
    @JvmField var taskList: List<WeekPlan> = emptyList()
    /**
     * Holds "setup" or a "planned:" key describing the last render, so updateActionButton returns
     * early when the same state arrives again.
     */
    private var lastSummaryKey: String? = null
    /**
     * Stays null until the card container has a measured width; TaskHolder skips text scaling
     * while it is null.
     */
    private var taskScale: Float? = null

    /**
     * Card values are taken from the cached progress when the fragment is built. A missing total
     * falls back to 1 so later percentage math never divides by zero. The models are mutated in
     * place by the update methods below, so the adapter and this list share the same instances.
     */
    val cardList: List<StudyCardModel> = listOf(
        StudyCardModel(
            0,
            "文言文阅读",
            "",
            listOf("小学", "初中", "高中"),
            progressResponse?.lessonProgress?.completedCount ?: ZERO_CODE,
            progressResponse?.lessonProgress?.totalCount ?: 1,
            R.drawable.shape_self_study_card_classical_bg,
            R.drawable.img_self_study_classical
        ),
        StudyCardModel(
            1,
            "古诗词鉴赏",
            "",
            listOf("初中", "高中"),
            progressResponse?.appreciationProgress?.completedCount ?: ZERO_CODE,
            progressResponse?.appreciationProgress?.totalCount ?: 1,
            R.drawable.shape_self_study_card_poetry_bg,
            R.drawable.img_self_study_poetry
        ),
        StudyCardModel(
            2,
            "名句背诵",
            "背会经典名句",
            listOf("初中", "高中"),
            progressResponse?.poemRecitationProgress?.completedCount ?: ZERO_CODE,
            progressResponse?.poemRecitationProgress?.totalCount ?: 1,
            R.drawable.shape_self_study_card_recitation_bg,
            R.drawable.img_self_study_recitation
        )
    )

    private val cardAdapter: StudyCardAdapter by lazy {
        NavigationAction(this, 7).invoke() as StudyCardAdapter
    }

    private val taskAdapter: StudyTaskAdapter by lazy {
        NavigationAction(this, 8).invoke() as StudyTaskAdapter
    }

    /**
     * A null or empty plan list counts as not complete, so an empty week never shows the "week
     * finished" message.
     */
    fun isWeekPlanComplete(): Boolean {
        if (weekPlans?.weekPlans.isNullOrEmpty()) return false
        return weekPlans!!.weekPlans!!.all { it.isFinished }
    }

    /**
     * Renders either a setup prompt, when there is no response or the study template is
     * unconfirmed, or the planned state with a task list and a compact "view plan" button. Each
     * branch also rewrites the button's constraint layout params, because the two states need
     * different sizes and anchors.
     */
    fun updateActionButton(response: StudyProgressResponse?) {
        if (response == null || !response.isStudyTemplateConfirmed) {
            // Returning here also skips updateWeekProgress at the end, which is acceptable because
            // the set-up state, week bar included, was drawn when lastSummaryKey was first set.
            if (lastSummaryKey == "setup") return
            lastSummaryKey = "setup"
            taskAdapter.submitTasks(emptyList())
            binding.tvSummary.text = requireContext().getString(R.string.study_recommend_setup_summary)
            binding.btnAction.text = "开始设置学习计划"
            binding.btnAction.textSize = 18f
            binding.btnAction.setBackgroundResource(R.drawable.shape_study_home_recommend_button)
            val params = binding.btnAction.layoutParams as ConstraintLayout.LayoutParams
            // A width of 0 with constraints on both sides lets the button stretch across the
            // parent.
            params.width = 0
            params.height = ColorUtils.dp(56)
            params.topMargin = ColorUtils.dp(35)
            params.bottomMargin = ColorUtils.dp(51)
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = binding.tvSummary.id
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            binding.btnAction.layoutParams = params
            binding.btnAction.visibility = View.VISIBLE
            binding.rvTasks.visibility = View.GONE
        } else {
            val summary = weekPlans?.summary
            // taskList is preferred; the response's displayPlans are used only when taskList is
            // empty.
            val planSource = if (taskList.isEmpty()) response.displayPlans else taskList

            // Case choice: with no plans, the message depends on whether the whole week is
            // finished. With plans that are all finished, the week message appears only if the
            // week is also complete; otherwise "no tasks today" is shown. If some plans are
            // unfinished, only those are listed as tasks.
            val planItems: List<PlanItem> = if (planSource.isNullOrEmpty()) {
                if (isWeekPlanComplete()) {
                    listOf(EmptyMessage("本周任务已完成"))
                } else {
                    listOf(EmptyMessage("今日没有学习任务"))
                }
            } else {
                val allDone = planSource.all { it.isFinished }
                if (allDone && isWeekPlanComplete()) {
                    listOf(EmptyMessage("本周任务已完成"))
                } else {
                    val notDone = planSource.filter { !it.isFinished }
                    if (notDone.isNotEmpty()) {
                        notDone.map { TaskPlanItem(it) }
                    } else {
                        listOf(EmptyMessage("今日没有学习任务"))
                    }
                }
            }

            // The key combines the summary with each item's toString, joined by "|". An identical
            // emission therefore returns early without resubmitting the adapter or touching the
            // layout.
            val key = "planned:${summary ?: ""}:${planItems.joinToString("|") { it.toString() }}"
            if (lastSummaryKey == key) return

            lastSummaryKey = key
            taskAdapter.submitTasks(planItems)
            binding.tvSummary.text = summary
            binding.btnAction.text = "查看本周计划"
            binding.btnAction.textSize = 11f
            binding.btnAction.setBackgroundResource(R.drawable.shape_study_home_look_button)

            val params = binding.btnAction.layoutParams as ConstraintLayout.LayoutParams
            params.width = ColorUtils.dp(107)
            params.height = ColorUtils.dp(28)
            params.topMargin = ColorUtils.dp(24)
            params.bottomMargin = ColorUtils.dp(0)
            // Unsetting the end constraint lets the fixed 107dp width apply instead of the
            // stretched width used in the setup state.
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = binding.tvSummary.id
            params.bottomToTop = binding.rvTasks.id
            binding.btnAction.layoutParams = params

            if (!hideButton) {
                binding.btnAction.visibility = View.VISIBLE
            } else {
                binding.btnAction.visibility = View.GONE
            }
            binding.rvTasks.visibility = View.VISIBLE
        }
        updateWeekProgress(response)
    }

    /**
     * Splits a two-part bar by LinearLayout weights: the done part gets the percentage and the
     * rest part gets the remainder. The header views are optional in the binding, so every access
     * is null-safe.
     */
    fun updateWeekProgress(response: StudyProgressResponse?) {
        if (response == null || !response.isStudyTemplateConfirmed) {
            binding.tvWeekSummary?.text = requireContext().getString(R.string.study_week_progress_empty_summary)
            binding.tvViewPlan?.text = requireContext().getString(R.string.study_week_progress_set_plan)
            binding.progressDone?.apply {
                val p = layoutParams as LinearLayout.LayoutParams
                // Weights 0 and 1 draw an entirely empty bar in the unconfirmed state.
                p.weight = 0f
                layoutParams = p
            }
            binding.progressRest?.apply {
                val p = layoutParams as LinearLayout.LayoutParams
                p.weight = 1f
                layoutParams = p
            }
            return
        }

        binding.tvViewPlan?.text = requireContext().getString(R.string.study_week_progress_view_plan)

        val plans = weekPlans?.weekPlans ?: emptyList()
        val completedCount = plans.count { it.isFinished }
        // An empty plan list uses a divisor of 1, so it shows "0 / 1" instead of dividing by zero.
        val totalCount = if (plans.size >= 1) plans.size else 1
        // Integer percentage that rounds down; for example, 3 finished of 7 gives 300 / 7 = 42, so
        // the weights become 42 and 58.
        val progress = completedCount * 100 / totalCount

        binding.progressDone?.apply {
            val p = layoutParams as LinearLayout.LayoutParams
            p.weight = progress.toFloat()
            layoutParams = p
        }
        binding.progressRest?.apply {
            val p = layoutParams as LinearLayout.LayoutParams
            p.weight = (100 - progress).toFloat()
            layoutParams = p
        }

        // totalDuration is treated as seconds. For example, 5430 gives 1 hour and (5430 % 3600) /
        // 60 = 30 minutes; under an hour, only minutes are shown.
        val totalDuration = weekPlans?.totalDuration ?: 0
        val hours = totalDuration / 3600
        val minutes = (totalDuration % 3600) / 60
        val timeText = if (hours > 0) "本周累计学习 ${hours}小时${minutes}分钟" else "本周累计学习 ${minutes}分钟"
        binding.tvWeekSummary?.text = "$timeText · $completedCount / $totalCount 已完成"
    }

    /**
     * Clamps the input before comparing it: a total below 1 becomes 1 and a negative count becomes
     * 0. The card is redrawn only when a value actually changes. An unknown type matches no card
     * and is ignored.
     */
    fun updateCardProgress(type: Int, completed: Int, total: Int) {
        val idx = cardList.indexOfFirst { it.kind == type }
        if (idx >= 0) {
            val model = cardList[idx]
            val safeTotal = if (total < 1) 1 else total
            val safeCompleted = if (completed < 0) 0 else completed
            if (model.done != safeCompleted || model.total != safeTotal) {
                model.done = safeCompleted
                model.total = safeTotal
                cardAdapter.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Like updateCardProgress, this mutates the shared model and redraws one card only when the
     * subtitle differs.
     */
    fun updateCardSubtitle(type: Int, subtitle: String) {
        val idx = cardList.indexOfFirst { it.kind == type }
        if (idx >= 0) {
            val model = cardList[idx]
            if (model.subtitle != subtitle) {
                model.subtitle = subtitle
                cardAdapter.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Recomputed on every read, so each greeting refresh shows the current date and weekday.
     */
    private val dateText: String
        get() {
            val date = Date()
            val formattedDate = DateUtils.format(date, "yyyy年MM月dd日", Locale.CHINA)
            val weekDay = DateUtils.dayOfWeek(date)
            return "$formattedDate $weekDay"
        }

    /**
     * Falls back to zero when no user is signed in.
     */
    private val studyDays: Int
        get() {
            val user = UserSession.getCurrentUser()
            return if (user != null) user.studyDays else ZERO_CODE
        }

    /**
     * Called on creation, on resume and on each user flow emission. The header views are looked up
     * by id, and any that are missing are skipped.
     */
    fun updateGreeting() {
        val dateStr = dateText
        val daysStr = "\u7d2f\u8ba1\u5b66\u4e60${studyDays}\u5929"
        binding.header?.let { header ->
            header.findViewById<TextView>(R.id.tv_greeting)?.text = "Hi, \u540c\u5b66 \uD83D\uDC4B"
            header.findViewById<TextView>(R.id.tv_date)?.text = dateStr
            header.findViewById<TextView>(R.id.tv_study_days)?.text = daysStr
        }
    }

    /**
     * Each resume logs a view event and asks for fresh progress, so returning to the screen
     * refreshes it.
     */
    override fun onResume() {
        super.onResume()
        Analytics.trackEvent("study_home_view")
        updateGreeting()
        viewModel.requestProgress()
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        return binding.root
    }

    /**
     * Collectors are registered before the cached values are applied, and both paths run the same
     * render methods. Week plans are requested only when the study template is confirmed, both
     * here and in the progress collector.
     */
    override fun onViewCreated(view: View) {
        updateGreeting()

        // 卡片容器有宽度后按宽度计算标题缩放
        val root = binding.cardContainer
        if (root != null) {
            // doOnLayout covers the first measured width, and the layout change listener covers
            // later resizes such as rotation.
            root.doOnLayout { updateTitleScale() }
            root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateTitleScale() }
        }

        // 设置 RecyclerView
        binding.rvCards.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cardAdapter
        }
        binding.rvTasks.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = taskAdapter
        }

        // 初始化点击监听
        ClickUtils.onClick(binding.btnAction, StudyHomeListener(this, 0))
        binding.tvViewPlan?.let { ClickUtils.onClick(it, StudyHomeListener(this, 2)) }

        // 监听数据变化
        LifecycleUtils.collectIn(StudyStore.planEvents.onEach { viewModel.requestProgress() }, this)
        LifecycleUtils.collectIn(ColorUtils.asFlow<String>(StudyStore.userFlow).onEach { updateGreeting() }, this)
        LifecycleUtils.collectIn(viewModel.progressData.asFlow().onEach(LoadStudyProgressCoroutine(this, null) as suspend (Any?) -> Unit), this)
        LifecycleUtils.collectIn(ColorUtils.asFlow<WeekPlansResponse?>(viewModel.weekPlansData).onEach { plans ->
            weekPlans = plans
            updateActionButton(latestProgress)
            updateWeekProgress(latestProgress)
        }, this)

        // 先用已缓存的进度和周计划填充界面
        val pVal = progressResponse
        val wVal = cachedWeekPlans
        latestProgress = pVal
        taskList = pVal?.displayPlans ?: emptyList()
        weekPlans = wVal

        updateActionButton(pVal)
        updateWeekProgress(pVal)

        if (pVal != null && pVal.isStudyTemplateConfirmed) {
            viewModel.requestWeekPlans()
        }
    }

    /**
     * Scales section and task text by container width relative to 1110dp. For example, 1665px at
     * density 1.5 is 1110dp, which gives 1.0; 720px at density 2 is 360dp, which gives 0.32 and is
     * clamped to 0.75. Changes under 0.01 are ignored so repeated layout passes do not cause
     * rebinding.
     */
    fun updateTitleScale() {
        val root = binding.cardContainer
        if (root == null || root.width <= 0) return
        val scale = (root.width / (1110f * requireContext().resources.displayMetrics.density))
            .coerceIn(0.75f, 1.75f)

        if (taskScale == null || Math.abs(scale - taskScale!!) >= 0.01f) {
            taskScale = scale
            ViewBindingUtils.setScaledTextSize(binding.tvTitle, R.dimen.pad_study_section_title_text_size, scale)
            ViewBindingUtils.setScaledTextSize(binding.tvSubtitle, R.dimen.pad_study_section_title_text_size, scale)
            // A full rebind makes each TaskHolder apply the new taskScale to its title.
            taskAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Kept apart from progressResponse, which is fixed at first read; this field follows every
     * progress emission.
     */
    @JvmField var latestProgress: StudyProgressResponse? = null

    // ==================== 内部适配器类 ====================

    inner class StudyCardAdapter(
        private val items: List<StudyCardModel>,
        private val onItemClick: (StudyCardModel) -> Unit
    ) : RecyclerView.Adapter<StudyCardHolder>() {

        /**
         * Binds the fixed card models, with image size and margins chosen per card kind and a
         * layout that depends on whether any progress exists.
         */
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCardHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_study_card, parent, false)
            return StudyCardHolder(ItemStudyCardBinding.bind(view))
        }

        override fun onBindViewHolder(holder: StudyCardHolder, position: Int) {
            val card = items[position]
            val binding = holder.binding

            binding.tvTitle.text = card.title
            binding.tvSubtitle.text = card.subtitle
            binding.ivBackground.setImageResource(card.imageRes)

            val imageParams = binding.ivBackground.layoutParams as ConstraintLayout.LayoutParams
            when (card.kind) {
                0 -> {
                    imageParams.width = ColorUtils.dp(97)
                    imageParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    imageParams.topMargin = ColorUtils.dp(19)
                    imageParams.marginEnd = ColorUtils.dp(31)
                }
                1 -> {
                    imageParams.width = ColorUtils.dp(124)
                    imageParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    imageParams.topMargin = ColorUtils.dp(20)
                    imageParams.marginEnd = ColorUtils.dp(32)
                }
                else -> {
                    imageParams.width = ColorUtils.dp(100)
                    imageParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    imageParams.topMargin = ColorUtils.dp(24)
                    imageParams.marginEnd = ColorUtils.dp(34)
                }
            }
            binding.ivBackground.layoutParams = imageParams
            binding.root.setBackgroundResource(card.backgroundRes)

            // Up to three stage labels are shown; unused views are set to GONE explicitly because
            // recycled holders may have shown them before.
            val stageViews = listOf(binding.tvStageFirst, binding.tvStageSecond, binding.tvStageThird)
            stageViews.forEachIndexed { index, view ->
                val label = card.stages.getOrNull(index)
                if (label == null) {
                    view.visibility = View.GONE
                } else {
                    view.text = label
                    view.visibility = View.VISIBLE
                }
            }

            val total = card.total
            val done = card.done
            // With no progress, the subtitle is hidden and the progress title moves lower, 153dp
            // instead of 128dp, to fill the space.
            if (done <= 0) {
                binding.tvProgressTitle.text = "暂未开始"
                binding.tvSubtitle.visibility = View.GONE
                val progressParams = binding.tvProgressTitle.layoutParams as ConstraintLayout.LayoutParams
                progressParams.topMargin = ColorUtils.dp(153)
                binding.tvProgressTitle.layoutParams = progressParams
            } else {
                val safeTotal = if (total < 1) 1 else total
                // The percentage is capped at 100; for example, 5 done of 3 gives 166, which is
                // shown as 100.
                val percent = (done * 100 / safeTotal).coerceAtMost(100)
                binding.tvProgressTitle.text = "学习进度  $percent%"
                if (!card.subtitle.isBlank()) {
                    binding.tvSubtitle.visibility = View.VISIBLE
                } else {
                    binding.tvSubtitle.visibility = View.GONE
                }
                val progressParams = binding.tvProgressTitle.layoutParams as ConstraintLayout.LayoutParams
                progressParams.topMargin = ColorUtils.dp(128)
                binding.tvProgressTitle.layoutParams = progressParams
            }

            ClickUtils.onClick(binding.root) {
                onItemClick(card)
            }
        }
    }

    class StudyCardHolder(val binding: ItemStudyCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds a mixed list of task rows and message rows, and submitTasks replaces the whole list at
     * once.
     */
    inner class StudyTaskAdapter(@JvmField val onItemClick: (WeekPlan) -> Unit) : RecyclerView.Adapter<BaseTaskHolder>() {
        private val tasks = ArrayList<PlanItem>()

        override fun getItemViewType(position: Int): Int {
            // This when has no else branch, so every PlanItem must be one of these two subtypes;
            // the numbers must match the viewType check in onCreateViewHolder.
            return when (tasks[position]) {
                is TaskPlanItem -> 0
                else -> 1
            }
        }

        /**
         * The list is cleared and refilled before a full refresh, so the adapter never keeps a
         * reference to the caller's list.
         */
        fun submitTasks(newTasks: List<PlanItem>) {
            tasks.clear()
            tasks.addAll(newTasks)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = tasks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTaskHolder {
            return if (viewType == 1) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_study_home_empty_task, parent, false)
                EmptyTaskHolder(ItemEmptyTaskBinding.bind(view))
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_study_home_task, parent, false)
                TaskHolder(ItemTaskBinding.bind(view), onItemClick)
            }
        }

        override fun onBindViewHolder(holder: BaseTaskHolder, position: Int) {
            holder.bind(tasks[position])
        }
    }

    abstract class BaseTaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: PlanItem)
    }

    inner class EmptyTaskHolder(val binding: ItemEmptyTaskBinding) : BaseTaskHolder(binding.root) {

        override fun bind(item: PlanItem) {
            // An item of the wrong subtype leaves the row unchanged instead of throwing.
            val empty = item as? EmptyMessage ?: return
            binding.emptyTitle.text = empty.text
        }
    }

    inner class TaskHolder(
        val binding: ItemTaskBinding,
        private val onItemClick: (WeekPlan) -> Unit
    ) : BaseTaskHolder(binding.root) {

        override fun bind(item: PlanItem) {
            val taskItem = item as? TaskPlanItem ?: return
            val plan = taskItem.plan

            // The title text depends on the plan type, and a blank lesson name gets a placeholder.
            binding.taskTitle.text = when (plan.type) {
                0 -> {
                    val lessonName = if (plan.lessonName.isBlank()) "暂无" else plan.lessonName
                    "学习文言文阅读课程《${lessonName}》"
                }
                1 -> "完成 1篇 古诗词鉴赏"
                2 -> "完成 1组 名篇名句背诵"
                3 -> "完成 1 次复习"
                4 -> "完成 1次 真题测试"
                else -> "完成学习任务"
            }

            taskScale?.let { ViewBindingUtils.setScaledTextSize(binding.taskTitle, R.dimen.pad_study_task_text_size, it) }

            // 计划日期早于今天时显示延期图标
            val delayIconVis = if (!plan.scheduledExecutionTime.isBlank()) {
                val cal = Calendar.getInstance()
                val today = String.format("%04d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
                if (plan.scheduledExecutionTime < today) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
            binding.taskDelayIcon.visibility = delayIconVis

            // Finished plans show the done icon and others show the play icon; a holder is
            // recycled, so both cases are set on every bind.
            binding.taskIcon.setImageResource(
                if (plan.isFinished) R.drawable.ic_study_home_done
                else R.drawable.ic_study_home_play
            )

            ClickUtils.onClick(binding.root) {
                onItemClick(plan)
            }
        }
    }

    companion object {
        const val ZERO_CODE = 0

        /**
         * Trims whitespace, then strips title brackets from both ends before wrapping the name
         * once, so input that already has brackets is not double-wrapped. Null or blank input
         * gives an empty string.
         */
        fun formatNextLesson(lessonName: String?): String {
            val name = (lessonName ?: "").trim()
            if (name.isEmpty()) return ""
            return "下一课《${name.trim('《', '》')}》"
        }
    }
}
