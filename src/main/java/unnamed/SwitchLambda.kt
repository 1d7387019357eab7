/*
 * Handles item taps and row binds for several list screens through one three-argument callback.
 * The constructor's kind picks a branch, and v is cast to that branch's owner. Branches read the
 * arguments by position: the first as a view holder, the second as an adapter position and the
 * third as the item, each using only what it needs. Audio branches find the tapped item in the
 * owner's list and queue it and everything after it. Navigation branches save a session or item
 * and start an activity, and bind branches fill a holder's binding.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.cyraren.archaism.ArchaismApplication
import com.cyraren.archaism.R
import com.cyraren.archaism.activity.ExamActivity
import com.cyraren.archaism.activity.MistakeQuestionActivity
import com.cyraren.archaism.activity.StudyHistorySummaryActivity
import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane
import com.cyraren.archaism.data.Appreciation
import com.cyraren.archaism.data.AppreciationContent
import com.cyraren.archaism.data.Article
import com.cyraren.archaism.data.CardContent
import com.cyraren.archaism.data.Exam
import com.cyraren.archaism.data.LessonBackground
import com.cyraren.archaism.data.Level
import com.cyraren.archaism.data.Quote
import com.cyraren.archaism.data.ReviewMixedResponse
import kotlin.math.max

// Item callback shared by several screens; [kind] selects the callback and [v] is the owner it acts on.
class SwitchLambda(val kind: Int, val v: Any) : Function3<Any, Any, Any, Any> {
    /**
     * The casts are not checked against kind, so callers must pass argument types that match the
     * branch. A mismatch throws ClassCastException at the first cast.
     */
    override operator fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {
            // Only entries of type text are searched, so an item of any other type gives index -1
            // and an empty list is loaded. For texts [a, b, c] and a tap on b, the URLs of b and c
            // are queued in that order.
            0 -> {
                val pane = v as AppreciationPoetryLearnPane
                val item = p3 as AppreciationContent
                val appreciation = pane.content
                if (appreciation != null) {
                    val texts = appreciation.content.filter { it.type == "text" }
                    val indexOf = texts.indexOf(item)
                    val remaining = if (indexOf != -1) texts.subList(indexOf, texts.size) else emptyList()
                    val urls = remaining.map { it.audioUrl }
                    // Empty URLs are dropped after slicing, so an entry without audio is skipped
                    // and does not move the starting point.
                    pane.audioViewModel.load(urls.filter { it.length > 0 }, 0, 0.8f)
                }
            }
            1 -> {
                val fragment = v as BaseCardView
                val item = p3 as CardContent
                val card = fragment.card
                if (card != null) {
                    // Content from all details is flattened in order, so the queue runs past the
                    // tapped item's own detail into later ones.
                    val contents = card.details.flatMap { it.content }
                    val indexOf = contents.indexOf(item)
                    var urls: List<String> = emptyList()
                    if (indexOf != -1) {
                        // A null audio URL becomes an empty string here and is removed by the
                        // filter below.
                        urls = contents.subList(indexOf, contents.size).map { it.audioUrl ?: "" }
                    }
                    // The load runs even when the item is not found, in which case it is passed an
                    // empty list.
                    fragment.viewModelAudioPlay.load(urls.filter { it.length > 0 }, 0, 0.9f)
                }
            }
            3 -> {
                val view = v as ExamSummaryView
                val holder = p1 as Receiver<*, *, *>
                val position = p2 as Int
                val result = p3 as ExamResult
                val binding = holder.binding as ExamSummaryScoreBinding
                binding.flag.setImageResource(
                    if (result.isCorrect) R.drawable.ic_right else R.drawable.ic_wrong
                )
                // Positions are zero-based, so position 0 is labelled with the number 1.
                binding.index.text = "\u9898" + (position + 1)
                binding.score.text = HighlightSpans.formatFloat(result.score, 1) + "\u5206"
                // Both visibility states are set because holders are recycled. Only the row at
                // results.size - 1 hides its divider.
                if (position != view.scope.size() - 1) binding.divider.visibility =
                    View.VISIBLE else binding.divider.visibility = View.GONE
            }
            4 -> {
                val fragment = v as AppreciationHomeFragment
                val appreciation = p3 as Appreciation
                // Items whose isVip is 1 go through AppUtils.safeApiCall with an AlphabetRunner
                // built from the fragment and the item. Any other value opens the appreciation
                // directly.
                if (appreciation.isVip == 1) {
                    AnalyticsTracker.appVersion = "lesson_locked"
                    AppUtils.safeApiCall(
                        fragment.requireContext(),
                        AlphabetRunner(5, fragment, appreciation)
                    )
                } else {
                    fragment.openAppreciation(appreciation)
                }
            }
            5 -> {
                val fragment = v as ClassicalTextFragment
                val level = p3 as Level
                val expandedLevelIds = fragment.expandedLevelIds
                val coroutineScope = fragment.coroutineScope
                // The toggle only applies when the level is in the adapter's items. An unknown
                // level leaves expandedLevelIds untouched.
                val indexOf = coroutineScope.items.indexOf(level)
                if (indexOf != -1) {
                    if (expandedLevelIds.contains(level.id)) expandedLevelIds.remove(level.id) else expandedLevelIds.add(
                        level.id
                    )
                    // Only the tapped row is rebound, so that row's bind must read
                    // expandedLevelIds to show the new state.
                    coroutineScope.notifyItemChanged(indexOf)
                }
            }
            6 -> {
                val fragment = v as ErrorNotebookFragment
                val position = p2 as Int
                val questions = fragment.questions
                // An out-of-range position opens nothing and shows the network error toast
                // instead.
                if (position >= 0 && position < questions.size) {
                    val status = questions[position].status
                    // Status 0, 1 and 2 pass through unchanged and 3 becomes 4. Null or any other
                    // status passes null. The session gets its own ArrayList copy of the
                    // questions, and the returned id is the only thing the activity receives.
                    val sessionId = MistakeSessionStore.save(
                        ExerciseSession(
                            ArrayList(questions),
                            position,
                            if (status != null && status == 0) 0 else if (status != null && status == 1) 1 else if (status != null && status == 2) 2 else if (status != null && status == 3) 4 else null
                        )
                    )
                    val pairs = arrayOf<Pair<String, Any?>>(Pair("mistake_question_session_id", sessionId))
                    val activity = fragment.activity
                    // A detached fragment has no activity, so the session is saved but nothing is
                    // launched.
                    if (activity != null) {
                        val intent = Intent(activity, MistakeQuestionActivity::class.java)
                        intent.putExtras(bundleOf(*pairs))
                        activity.startActivity(intent)
                    }
                } else {
                    MessageToaster.show(R.string.error_network)
                }
            }
            7 -> {
                val fragment = v as HomeFragment2
                val exam = p3 as Exam
                val idPair = Pair("exam_id", exam.id.toString())
                // The start event, with the exam id and type, is logged before the exam is stored
                // and the activity is launched.
                val examType = AnalyticsTracker.getExamType(exam)
                AnalyticsTracker.trackEventWithParams("exam_start", mapOf(idPair, Pair("exam_type", examType)))
                // The intent is built from an empty extras array, so the exam travels only through
                // this application field. It must therefore be set before startActivity.
                ArchaismApplication.Companion.getApplication().exam = exam
                val context = fragment.requireContext()
                val pairs = emptyArray<Pair<String, Any?>>()
                val intent = Intent(context, ExamActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                context.startActivity(intent)
            }
            8 -> {
                val fragment = v as ReviewFragment
                // The tap arguments are ignored. The current reviewMixed value is read, and
                // nothing happens while it is null.
                val response = (Analytics.reviewMixed.value as ReviewMixedResponse?)
                if (response != null) {
                    fragment.loadReviewDetail(response)
                }
            }
            9 -> {
                val fragment = v as StudyHistoryFragment
                val historyItem = p3 as StudyHistoryCardDisplay
                // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold,
                // so the history item's type must be one it accepts.
                val pairs = arrayOf<Pair<String, Any?>>(Pair("history_item", historyItem))
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(activity, StudyHistorySummaryActivity::class.java)
                    intent.putExtras(bundleOf(*pairs))
                    activity.startActivity(intent)
                }
            }
            10 -> {
                val view = v as GuideArticleView
                val article = p3 as Article
                // This uses the same slicing as the first branch, over the guide state's articles.
                // An unknown article queues nothing, but the bar is still set to playing.
                val indexOf = view.viewModelGuide.getCurrentGuideLesson().article.indexOf(article)
                val remaining = if (indexOf != -1) view.viewModelGuide.getCurrentGuideLesson().article.subList(
                    indexOf, view.viewModelGuide.getCurrentGuideLesson().article.size
                ) else emptyList()
                val urls = remaining.map { it.audioUrl }
                view.viewModelAudioPlay.load(urls.filter { it.length > 0 }, 0, 0.8f)
                view.binding.play.setPlaying(true)
            }
            11 -> {
                val fragment = v as CoursePlayerBase
                val holder = p1 as Receiver<*, *, *>
                val lessonBackground = p3 as LessonBackground
                // Type img selects the image layout. Every other type, not only text, is rendered
                // as text.
                val value = lessonBackground.type == "img"
                val binding2 = holder.binding
                if (value) {
                    val itemCourseBackgroundBinding = binding2 as ItemCourseBackgroundBinding
                    val text = itemCourseBackgroundBinding.text
                    val image = itemCourseBackgroundBinding.image
                    // Each branch sets the visibility of both views, because a recycled holder may
                    // still show the other layout from an earlier item.
                    text.visibility = View.GONE
                    // On tablets the image margins become 24 dp at each side and 20 dp at the
                    // bottom.
                    if (ScreenUtil.isPad()) {
                        val marginLayoutParams = image.layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.marginStart = BundleUtils.dp(24)
                        marginLayoutParams.marginEnd = BundleUtils.dp(24)
                        marginLayoutParams.bottomMargin = BundleUtils.dp(20)
                        image.layoutParams = marginLayoutParams
                    }
                    val context: Context = fragment.requireActivity()
                    (Glide.with(context).load(lessonBackground.mp3Url).dontTransform() as RequestBuilder<*>).into(image)
                    image.visibility = View.VISIBLE
                } else {
                    val itemCourseBackgroundBinding2 = binding2 as ItemCourseBackgroundBinding
                    // Text items pass that same mp3Url field, together with bold, to
                    // buildHighlightedText.
                    itemCourseBackgroundBinding2.text.text =
                        HighlightSpans.buildHighlightedText(lessonBackground.mp3Url, lessonBackground.bold, false)
                    itemCourseBackgroundBinding2.text.visibility = View.VISIBLE
                    itemCourseBackgroundBinding2.image.visibility = View.GONE
                }
            }
            else -> {
                // Every kind not matched above lands here, so v must be a MistakeListController
                // for all such kinds.
                val controller = v as MistakeListController
                val position = p2 as Int
                val items = controller.items
                if (position >= 0 && position < items.size) {
                    // The session stores copies of the items and of the questions provider's
                    // result taken at tap time, along with the position, emptyBinding and the
                    // current exam.
                    val sessionId = MistakeSessionStore.save(
                        ExerciseSession(
                            ArrayList(items),
                            position,
                            controller.filterType,
                            exam = controller.examProvider.invoke(),
                            majorQuestions = ArrayList(controller.questionsProvider.invoke())
                        )
                    )
                    // The launching fragment is fetched from onLoad only after the session is
                    // saved. If it has no activity, nothing starts.
                    val fragment = controller.onLoad.invoke()
                    val pairs = arrayOf<Pair<String, Any?>>(Pair("mistake_question_session_id", sessionId))
                    val activity = fragment.activity
                    if (activity != null) {
                        val intent = Intent(activity, MistakeQuestionActivity::class.java)
                        intent.putExtras(bundleOf(*pairs))
                        activity.startActivity(intent)
                    }
                } else {
                    MessageToaster.show(R.string.error_network)
                }
            }
        }
        // Every branch, including those that do nothing, returns Unit to the caller.
        return Unit
    }
}
