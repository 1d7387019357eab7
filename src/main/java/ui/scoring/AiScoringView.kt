/*
 * Shows an AI-graded answer result. A loading-dots animation starts in init and is stopped and
 * hidden when the first Markdown chunk arrives. Each chunk is appended to a growing buffer, the
 * whole buffer is re-rendered into resultInfo, and the scroll area is moved to the bottom.
 * setResult fills in the score separately and also scrolls down.
 */
package ui.scoring

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import anim.ValueAnimatorUpdater
import app.ui.animation.LoadingDotsAnimatorListener
import com.cyraren.archaism.R
import com.cyraren.archaism.widget.LoadingDotsView
import io.noties.markwon.Markwon
import unnamed.QuestionResult
import unnamed.ResultView
import databinding.ResultScoringBinding

/**
 * AI批改结果视图类
 * 用于显示人工智能(AI)生成的批改结果，支持流式追加的Markdown文本
 */
class AiScoringView(context: Context) : ResultView(context, null, 0) {

    // 子视图绑定，用于直接访问布局中的UI元素
    val binding: ResultScoringBinding

    // 用于解析和渲染Markdown文本的实例
    private val markwonImpl: Markwon

    val markwon: Markwon
        get() = markwonImpl

    // 用于累积收集的Markdown文本，支持流式显示
    var markdownTextBuilder: StringBuilder

    init {
        // 加载布局并添加到当前容器中
        binding = ResultScoringBinding.inflate(LayoutInflater.from(context), this, true)

        // 用 Markwon（核心插件）解析和渲染 Markdown
        markwonImpl = Markwon.create(context)

        // 初始化Markdown文本构建器
        markdownTextBuilder = StringBuilder()

        // 滚动区域高度设为屏幕高度的一半
        val scroll = binding.scroll
        val layoutParams = scroll.layoutParams
        // Resources.getSystem() gives the full display size, not this view's context, so a 2400 px
        // tall screen yields a 1200 px scroll area.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels / 2
        scroll.layoutParams = layoutParams

        // 启动思考中的加载动画
        val dots: LoadingDotsView = binding.aiThinkingEffect
        // Stops the dots before a new animator is attached to them.
        dots.stopAnimation()
        // The value runs linearly from 0 to 3 once per second and repeats indefinitely; it is
        // stored on dots so it can be reached later.
        val animator = ValueAnimator.ofFloat(0.0f, 3.0f)
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener(ValueAnimatorUpdater(1, dots))
        animator.addListener(LoadingDotsAnimatorListener(dots))
        animator.start()
        dots.animator = animator
    }

    /**
     * 动态设置总分标题
     */
    override fun setTotalScore(totalScore: String) {
        // For input "10" the title reads 总分10分.
        binding.totalScore.text = "总分${totalScore}分"
    }

    /**
     * 设置正确答案
     */
    override fun setCorrectAnswer(correctAnswer: String) {
        binding.correctAnswer.text = "参考答案：\n${correctAnswer}"
    }

    /**
     * 设置得分结果
     */
    override fun setResult(result: QuestionResult) {
        val scoreValue = result.score
        // A score of -1 leaves score, total and tip untouched; only the scroll below still runs.
        if (scoreValue != -1) {
            // Zero gets the first color, and any other score, negative ones included, gets the
            // second.
            if (scoreValue == 0) {
                binding.score.setTextColor(Color.parseColor("#FF688A5E"))
            } else {
                binding.score.setTextColor(Color.parseColor("#FFD44A3C"))
            }
            binding.score.text = result.scoreText()
            binding.score.visibility = View.VISIBLE
            binding.totalScore.visibility = View.VISIBLE
            binding.resultTip.text = "本批改结果由AI生成，仅供参考"
        }

        // 滚动到底部
        binding.scroll.post { binding.scroll.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * 追加并渲染Markdown文本
     */
    override fun renderMarkdown(text: String) {
        // 停止加载动画并隐藏相关视图
        binding.aiThinkingEffect.stopAnimation()
        binding.aiThinkingEffect.visibility = View.GONE
        binding.aiThinking.visibility = View.GONE
        // The newline keeps chunks from joining on one line. Because the buffer only grows, every
        // call re-parses and re-sets all text received so far, not just the new chunk.
        markdownTextBuilder.append(text).append('\n')

        val resultView = binding.resultInfo
        val markdown = markdownTextBuilder.toString()
        // Parsed and rendered by Markwon (its core plugin styles the nodes).
        var spannable: Spanned = markwonImpl.toMarkdown(markdown)
        // If Markwon returns empty output for non-empty input, the raw text is shown unstyled
        // instead.
        if (TextUtils.isEmpty(spannable) && !TextUtils.isEmpty(markdown)) {
            spannable = SpannableStringBuilder(markdown)
        }

        // Markwon measures list markers, tracks the text view and makes links clickable around
        // setting the text (a SPANNABLE buffer, so the spans can be changed later).
        markwonImpl.setParsedMarkdown(resultView, spannable)

        // 渲染完成后滚动到底部
        binding.scroll.post { binding.scroll.fullScroll(View.FOCUS_DOWN) }
    }
}
