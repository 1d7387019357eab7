package ui.scoring

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.w0_2
import anim.ValueAnimatorUpdater
import app.core.TaggedHolder
import app.dispatch.GradientConfig
import app.ui.animation.LoadingDotsAnimatorListener
import block.BlockHandler
import com.bumptech.glide.h_2
import com.bumptech.glide.i
import com.cyraren.archaism.R
import com.cyraren.archaism.widget.LoadingDotsView
import config.ConfigurationBuilder
import databinding.ResultScoringBinding
import defaults.DefaultHandler
import defaults.DefaultResolver
import errors.ExceptionFactory
import factory.DefaultFactory
import hook.VisitorHook
import java.lang.ref.WeakReference
import java.util.Collections
import model.AnswerResult
import node.BlockQuoteNode
import node.BulletListNode
import node.CodeBlockNode
import node.CodeNode
import node.DocumentNode
import node.EmphasisNode
import node.HardBreakNode
import node.HeadingNode
import node.ImageNode
import node.IndentedCodeBlockNode
import node.LinkNode
import node.ListItemNode
import node.OrderedListNode
import node.ParagraphNode
import node.SoftBreakNode
import node.StrongNode
import node.TextNode
import node.ThematicBreakNode
import parser.MarkdownParser
import parser.ParseResult
import plugin.MarkdownPlugin
import plugin.MarkdownTheme
import plugin.NodeRendererFactory
import plugin.VisitorAdapter
import props.RenderProps
import render.MarkdownEngine
import render.MarkdownRenderer
import render.MarkdownSpannable
import render.RenderState
import span.ClickableSpanHolder
import span.SpanTracker
import style.StyleSpanFactory

/**
 * AI批改结果视图类
 * 用于显示人工智能(AI)生成的批改结果，支持流式追加的Markdown文本
 */
class AiScoringView(context: Context) : ResultView(context, null, 0) {

    // 子视图绑定，用于直接访问布局中的UI元素
    val binding: ResultScoringBinding

    // 用于解析和渲染Markdown文本的实例
    private val markwonImpl: MarkdownEngine

    /**
     * Exposes the engine through its renderer type only.
     */
    val markwon: MarkdownRenderer
        get() = markwonImpl

    // 用于累积收集的Markdown文本，支持流式显示
    var markdownTextBuilder: StringBuilder

    init {
        // 加载布局并添加到当前容器中
        binding = ResultScoringBinding.inflate(LayoutInflater.from(context), this, true)

        // 注册插件并整理插件顺序
        val plugins = ArrayList<MarkdownPlugin>(3)
        plugins.add(MarkdownPlugin())
        if (plugins.isEmpty()) {
            throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
        }
        val resolvedPlugins = ArrayList<MarkdownPlugin>(plugins.size)
        val visiting = HashSet<MarkdownPlugin>(3)
        for (plugin in plugins) {
            // A plugin that was already resolved is skipped, so duplicates are added once.
            if (!resolvedPlugins.contains(plugin)) {
                if (visiting.contains(plugin)) {
                    throw IllegalStateException("Cyclic dependency chain found: $visiting")
                }
                visiting.add(plugin)
                visiting.remove(plugin)
                if (!resolvedPlugins.contains(plugin)) {
                    // Every element is a MarkdownPlugin, so this always inserts at index 0. The
                    // resolved list ends up in reverse order of registration.
                    if (MarkdownPlugin::class.java.isAssignableFrom(plugin.javaClass)) {
                        resolvedPlugins.add(0, plugin)
                    } else {
                        resolvedPlugins.add(plugin)
                    }
                }
            }
        }

        val parserBuilder = GradientConfig(1)

        // 按屏幕密度设置主题尺寸
        val density = context.resources.displayMetrics.density
        val theme = MarkdownTheme()
        // This converts dp to px. With density 1.75, 8dp becomes 14px and 1dp becomes (1.75 +
        // 0.5).toInt() = 2px.
        theme.codePadding = (8 * density + 0.5f).toInt()
        theme.blockMargin = (24 * density + 0.5f).toInt()
        theme.quoteWidth = (4 * density + 0.5f).toInt()
        theme.strokeWidth = (1 * density + 0.5f).toInt()
        // The border reuses the stroke width, and the bullet reuses the quote width.
        theme.borderWidth = theme.strokeWidth
        theme.bulletWidth = theme.quoteWidth

        val configBuilder = ConfigurationBuilder()
        val visitorBuilder = h_2(3)
        val spanFactories = HashMap<Class<*>, StyleSpanFactory>(3)
        // The same registrations run once for each resolved plugin. The map keeps one factory per
        // node class, and the last write wins.
        for (plugin in resolvedPlugins) {
            // 为各类节点注册访问器
            visitorBuilder.a(TextNode::class.java, VisitorAdapter(plugin))
            visitorBuilder.a(StrongNode::class.java, NodeRendererFactory(6))
            visitorBuilder.a(EmphasisNode::class.java, NodeRendererFactory(7))
            visitorBuilder.a(BlockQuoteNode::class.java, NodeRendererFactory(8))
            visitorBuilder.a(CodeNode::class.java, NodeRendererFactory(9))
            visitorBuilder.a(CodeBlockNode::class.java, NodeRendererFactory(10))
            visitorBuilder.a(IndentedCodeBlockNode::class.java, NodeRendererFactory(11))
            visitorBuilder.a(ImageNode::class.java, NodeRendererFactory(12))
            visitorBuilder.a(BulletListNode::class.java, NodeRendererFactory(14))
            visitorBuilder.a(OrderedListNode::class.java, NodeRendererFactory(14))
            visitorBuilder.a(ListItemNode::class.java, NodeRendererFactory(13))
            visitorBuilder.a(ThematicBreakNode::class.java, NodeRendererFactory(0))
            visitorBuilder.a(HeadingNode::class.java, NodeRendererFactory(1))
            visitorBuilder.a(SoftBreakNode::class.java, NodeRendererFactory(2))
            visitorBuilder.a(HardBreakNode::class.java, NodeRendererFactory(3))
            visitorBuilder.a(ParagraphNode::class.java, NodeRendererFactory(4))
            visitorBuilder.a(LinkNode::class.java, NodeRendererFactory(5))

            // 为各类节点注册样式工厂
            val codeBlockFactory = StyleSpanFactory(1)
            spanFactories[StrongNode::class.java] = StyleSpanFactory(7)
            spanFactories[EmphasisNode::class.java] = StyleSpanFactory(3)
            spanFactories[BlockQuoteNode::class.java] = StyleSpanFactory(0)
            spanFactories[CodeNode::class.java] = StyleSpanFactory(2)
            // Fenced and indented code blocks share one factory instance.
            spanFactories[CodeBlockNode::class.java] = codeBlockFactory
            spanFactories[IndentedCodeBlockNode::class.java] = codeBlockFactory
            spanFactories[ListItemNode::class.java] = StyleSpanFactory(6)
            spanFactories[HeadingNode::class.java] = StyleSpanFactory(4)
            spanFactories[LinkNode::class.java] = StyleSpanFactory(5)
            spanFactories[ThematicBreakNode::class.java] = StyleSpanFactory(8)
        }

        // The configuration gets its own theme holding the same six values.
        val themeCopy = MarkdownTheme()
        themeCopy.blockMargin = theme.blockMargin
        themeCopy.quoteWidth = theme.quoteWidth
        themeCopy.strokeWidth = theme.strokeWidth
        themeCopy.codePadding = theme.codePadding
        themeCopy.borderWidth = theme.borderWidth
        themeCopy.bulletWidth = theme.bulletWidth
        // The configuration receives a read-only view of the factory map.
        val spansFactory = i(Collections.unmodifiableMap(spanFactories))
        configBuilder.theme = themeCopy
        configBuilder.spansFactory = spansFactory

        // 未配置的部分使用默认实现
        if (configBuilder.drawableLoader == null) {
            configBuilder.drawableLoader = DefaultHandler(9)
        }
        if (configBuilder.syntaxHighlight == null) {
            configBuilder.syntaxHighlight = DefaultHandler(13)
        }
        if (configBuilder.linkResolver == null) {
            configBuilder.linkResolver = DefaultFactory(29)
        }
        if (configBuilder.destinationProcessor == null) {
            configBuilder.destinationProcessor = DefaultResolver(11)
        }
        if (configBuilder.sizeResolver == null) {
            configBuilder.sizeResolver = DefaultResolver(9)
        }
        val configuration = w0_2(configBuilder)
        val visitorFactory = TaggedHolder(2, visitorBuilder, configuration)
        markwonImpl = MarkdownEngine(
            GradientConfig(parserBuilder),
            visitorFactory,
            Collections.unmodifiableList(resolvedPlugins)
        )

        // 初始化Markdown文本构建器
        markdownTextBuilder = StringBuilder()

        // 滚动区域高度设为屏幕高度的一半
        val scroll = binding.scroll
        val layoutParams = scroll.layoutParams
        // Uses the whole display height from the system resources, not this view's size. On a
        // 2400px screen the height is 1200px.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels / 2
        scroll.layoutParams = layoutParams

        // 启动思考中的加载动画
        val dots: LoadingDotsView = binding.aiThinkingEffect
        // Any running animation is stopped before a new one is attached.
        dots.stopAnimation()
        // Runs linearly from 0 to 3 each second and repeats until stopAnimation is called.
        val animator = ValueAnimator.ofFloat(0.0f, 3.0f)
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener(ValueAnimatorUpdater(1, dots))
        animator.addListener(LoadingDotsAnimatorListener(dots))
        animator.start()
        // The animator is kept on the view so that renderMarkdown can stop it.
        dots.animator = animator
    }

    /**
     * 动态设置总分标题
     */
    override fun setTotalScore(totalScore: String) {
        // For example, "10" becomes "总分10分".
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
    override fun setResult(result: AnswerResult) {
        val scoreValue = result.score
        // A score of -1 leaves the score, total and tip views unchanged. The scroll below still
        // runs.
        if (scoreValue != -1) {
            // Zero gets one color, and every other score gets the other.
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
        // After the first chunk arrives, the thinking indicator stays hidden for the rest of the
        // content.
        binding.aiThinkingEffect.visibility = View.GONE
        binding.aiThinking.visibility = View.GONE
        // Each call appends a line break, and the whole buffer is parsed and rendered again from
        // the start, so the work grows with the total text. For example, chunks "a" then "b" give
        // the buffer "a\nb\n".
        markdownTextBuilder.append(text).append('\n')

        val resultView = binding.resultInfo
        val markdown = markdownTextBuilder.toString()
        val engine = markwonImpl
        val plugins = engine.plugins
        val parserConfig = engine.parser

        val parser = MarkdownParser(
            parserConfig.blockParsers as ArrayList<*>,
            parserConfig.component as DefaultFactory,
            parserConfig.delimiterProcessors as ArrayList<*>
        )

        // 逐行解析，兼容 \n、\r 和 \r\n 换行
        var lineStart = 0
        // Each pass finds the next '\n' or '\r' from lineStart. lineEnd becomes -1 when none is
        // left.
        while (true) {
            val length = markdown.length
            var lineEnd = lineStart
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1
                    break
                }
                val ch = markdown[lineEnd]
                if (ch == '\n' || ch == '\r') {
                    break
                }
                lineEnd++
            }
            if (lineEnd == -1) {
                break
            }
            parser.parseLine(markdown.substring(lineStart, lineEnd))
            lineStart = lineEnd + 1
            // A "\r\n" pair counts as one line break. For "a\r\nb", "a" is parsed, the pair is
            // skipped, and the next line starts at index 3.
            if (lineStart < markdown.length && markdown[lineEnd] == '\r' && markdown[lineStart] == '\n') {
                lineEnd += 2
                lineStart = lineEnd
            }
        }
        // This parses text after the last line break. Because renderMarkdown always appends '\n',
        // lineStart equals the length here and no empty extra line is parsed.
        if (markdown.length > 0 && (lineStart == 0 || lineStart < markdown.length)) {
            parser.parseLine(markdown.substring(lineStart))
        }

        // 结束块解析并处理行内内容
        parser.finalizeBlocks(parser.openBlocks)
        val definitions = parser.definitions
        val delimiterProcessors = parser.delimiterProcessors
        val inlineContext = TaggedHolder(20, delimiterProcessors, definitions)
        val inlineParser = ParseResult(inlineContext)
        for (block in parser.allBlocks) {
            (block as VisitorHook).apply(inlineParser)
        }
        val document = parser.documentBlock.node as DocumentNode
        // Rendering goes on only when no post-processor is registered. Any entry makes this throw.
        val postIterator = (parserConfig.postProcessors as ArrayList<*>).iterator()
        if (postIterator.hasNext()) {
            throw ExceptionFactory.fromIterator(postIterator)
        }

        // 遍历语法树生成带样式的文本
        val visitorFactory = engine.visitorFactory
        val visitorBuilder = visitorFactory.first as h_2
        val configuration = visitorFactory.second as w0_2
        val renderProps = RenderProps(28)
        val blockHandler = BlockHandler(28)
        val renderState = RenderState()
        val nodes = Collections.unmodifiableMap(visitorBuilder.a)
        val visitor = GradientConfig(configuration, renderProps, renderState, nodes, blockHandler)
        visitor.visit(document)

        val state = visitor.component as RenderState
        var spannable: SpannableStringBuilder = MarkdownSpannable(state.builder)
        for (record in state.spans) {
            spannable.setSpan(record.what, record.start, record.end, record.flags)
        }
        // If rendering gives no text but the input was not empty, the raw markdown is shown so
        // that the output never goes blank.
        if (TextUtils.isEmpty(spannable) && !TextUtils.isEmpty(markdown)) {
            spannable = SpannableStringBuilder(markdown)
        }

        plugins.forEach { _ ->
            // 主动测量所有ClickableSpanHolder的内容宽度
            val holders = spannable.getSpans(0, spannable.length, ClickableSpanHolder::class.java)
            if (holders != null) {
                val paint: Paint = resultView.paint
                for (holder in holders) {
                    // The +0.5 rounds to the nearest pixel, so 12.6 becomes 13.
                    holder.measuredWidth = (paint.measureText(holder.text) + 0.5f).toInt()
                }
            }

            // 替换为新的SpanTracker
            val trackers = spannable.getSpans(0, spannable.length, SpanTracker::class.java)
            if (trackers != null) {
                for (tracker in trackers) {
                    spannable.removeSpan(tracker)
                }
            }
            val tracker = SpanTracker()
            WeakReference(resultView)
            // INCLUSIVE_INCLUSIVE lets the span grow when text is inserted at either end.
            spannable.setSpan(tracker, 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // A SPANNABLE buffer lets the spans set above be changed later.
        resultView.setText(spannable, TextView.BufferType.SPANNABLE)

        // 确保链接可点击
        plugins.forEach { _ ->
            if (resultView.movementMethod == null) {
                resultView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // 渲染完成后滚动到底部
        binding.scroll.post { binding.scroll.fullScroll(View.FOCUS_DOWN) }
    }
}
