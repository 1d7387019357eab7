/*
 * Paragraph block parser that gathers lines into one buffer while a state machine in ParseState
 * checks whether the text opens with link reference definitions. Each complete definition goes to
 * finishReference, and its text is cleared from the buffer. The first text that breaks the pattern
 * sets state 6, and what is left stays as paragraph text. emitBlock passes any remaining text,
 * together with the ReferenceStore, to a BlockSink.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

// Markdown数据块解析器
// 解析段落开头的链接引用定义：[标签]: 目标 "标题"
public class MarkdownBlockParser extends BaseBlockParser {
    // Markdown数据块解释类成员变量
    // 【类型】：ReferenceStore
    public final ReferenceStore referenceStore = new ReferenceStore();
    // 【类型】：ParseState
    public final ParseState parseState = new ParseState();

    /**
     * 关闭块
     */
    @Override
    public final void closeBlock() {
        // An empty buffer here means reference definitions consumed all the collected text, so the
        // reference store is unlinked instead of leaving a paragraph.
        final StringBuilder sb2 = this.parseState.paragraph;
        boolean f0;
        if (sb2.length() == 0) {
            f0 = true;
        } else {
            f0 = false;
        }
        if (f0) {
            this.referenceStore.unlink();
        }
    }

    /**
     * 开始块
     *
     * @param lineContext    行上下文
     * @return Markdown文本数据解析接口对象
     */
    @Override
    public final ParsedBlock tryStart(LineContext lineContext) {
        // Any non-blank line can start this block at the line's current index; blank lines never
        // do.
        if (!lineContext.blank) {
            return ParsedBlock.atIndex(lineContext.index);
        }
        return null;
    }

    /**
     * 获取引用
     *
     * @return Markdown文本数据解析接口对象
     */
    @Override
    public final ParseResult getRefs() {
        return this.referenceStore;
    }

    /**
     *
     * @param blockSink    块接收器
     */
    @Override
    public final void emitBlock(BlockSink blockSink) {
        // 【类型】：StringBuilder
        final StringBuilder sb = this.parseState.paragraph;
        // Nothing is emitted when definitions consumed the whole buffer.
        if (sb.length() > 0) {
            blockSink.parse(sb.toString(), this.referenceStore);
        }
    }

    /**
     * 解析行
     *
     * @param lineInput    行字符序列
     */
    @Override
    public final void parseLine(CharSequence lineInput) {
        // 解析状态
        final ParseState state = this.parseState;
        // 段落文本
        final StringBuilder sb = state.paragraph;
        final int length = sb.length();
        // 检测是否为空
        if (length != 0) {
            // Lines are joined with '\n', so the buffer keeps the raw lines even while they are
            // being scanned as a possible definition.
            sb.append('\n');
        }
        sb.append(lineInput.toString());
        // 字符序列长度
        final int n = lineInput.length();
        int n2;
        // 按当前状态逐段扫描，每段给出下一个位置，-1 表示不是引用定义
        for (n2 = 0; n2 < n; ) {
            final int n3 = BindingFactory.ordinalOf(state.state);
            int n4;
            if (n3 != 0) {
                if (n3 != 1) {
                    if (n3 != 2) {
                        if (n3 != 3) {
                            if (n3 != 4) {
                                if (n3 != 5) {
                                    continue;
                                }
                                // In this phase the line is only buffered and no longer scanned.
                                return;
                            }
                            // Title body phase: text up to the closing delimiter is added to the
                            // title. A line that ends inside the title adds '\n', and the title
                            // continues on the next line.
                            final int c = LinkScanner.scanTitleContent(lineInput, n2, state.titleDelimiter);
                            if (c == -1) {
                                n4 = -1;
                            }
                            else {
                                state.title.append(lineInput.subSequence(n2, c));
                                if (c < lineInput.length()) {
                                    n2 = c + 1;
                                    n4 = CharScanner.skipSpaceTab(lineInput, n2, lineInput.length());
                                    // Only spaces or tabs may follow the closing delimiter. The
                                    // definition is then complete: it is finished, its text is
                                    // cleared from the buffer, and scanning restarts for another
                                    // definition.
                                    if (n4 != lineInput.length()) {
                                        n4 = -1;
                                    }
                                    else {
                                        state.referenceValid = true;
                                        state.finishReference();
                                        sb.setLength(0);
                                        state.state = 1;
                                    }
                                }
                                else {
                                    state.title.append('\n');
                                    n4 = c;
                                }
                            }
                        }
                        else {
                            // Title start phase: a title must open with '"', '\'' or '('. '(' is
                            // closed by ')', and each quote is closed by itself.
                            n4 = CharScanner.skipSpaceTab(lineInput, n2, lineInput.length());
                            if (n4 >= lineInput.length()) {
                                // Reaching the end of the line leaves a possible title to the next
                                // line.
                                state.state = 1;
                            }
                            else {
                                state.titleDelimiter = '\0';
                                final char char1 = lineInput.charAt(n4);
                                if (char1 != '\"') {
                                    if (char1 != '\'') {
                                        if (char1 == '(') {
                                            state.titleDelimiter = ')';
                                        }
                                    }
                                    else {
                                        state.titleDelimiter = char1;
                                    }
                                }
                                else {
                                    state.titleDelimiter = char1;
                                }
                                if (state.titleDelimiter != '\0') {
                                    state.state = 5;
                                    state.title = new StringBuilder();
                                    // An opening delimiter that ends the line starts the title
                                    // with '\n'.
                                    if (++n4 == lineInput.length()) {
                                        state.title.append('\n');
                                    }
                                }
                                else {
                                    // Any other character means there is no title, so the
                                    // reference is finished without one.
                                    state.finishReference();
                                    state.state = 1;
                                }
                            }
                        }
                    }
                    else {
                        final int c2 = CharScanner.skipSpaceTab(lineInput, n2, lineInput.length());
                        final int a = LinkScanner.scanDestination(c2, lineInput);
                        if (a == -1) {
                            n4 = -1;
                        }
                        else {
                            String f;
                            // An angle-bracket destination drops its first and last characters, so
                            // "<a b>" scanned with c2 = 0 and a = 5 stores "a b".
                            if (lineInput.charAt(c2) == '<') {
                                f = lineInput.subSequence(c2 + 1, a - 1).toString();
                            }
                            else {
                                f = lineInput.subSequence(c2, a).toString();
                            }
                            state.destination = f;
                            n4 = CharScanner.skipSpaceTab(lineInput, a, lineInput.length());
                            // A destination that ends the line already makes a valid definition,
                            // so the buffer is cleared; a title may still follow on the next line.
                            if (n4 >= lineInput.length()) {
                                state.referenceValid = true;
                                sb.setLength(0);
                                state.state = 4;
                            }
                            else if (n4 != a) {
                                state.state = 4;
                            }
                            else {
                                n4 = -1;
                            }
                        }
                    }
                }
                else {
                    // Label phase: label text is collected until the scanner stops, and it may
                    // span lines joined by '\n'.
                    n4 = LinkScanner.scanLabelContent(n2, lineInput);
                    if (n4 != -1) {
                        state.label.append(lineInput, n2, n4);
                        if (n4 >= lineInput.length()) {
                            state.label.append('\n');
                        }
                        else {
                            // The label must be followed directly by "]:" and be at most 999
                            // characters. Normalizing trims it, lower-cases it in Locale.ROOT and
                            // turns each WHITESPACE_PATTERN match into one space, so " Foo Bar "
                            // becomes "foo bar" and an all-space label is rejected.
                            if (lineInput.charAt(n4) == ']' && n4 + 1 < lineInput.length() && lineInput.charAt(n4 + 1) == ':' && state.label.length() <= 999) {
                                final String string = state.label.toString();
                                final Pattern a2 = LabelNormalizer.ESCAPE_PATTERN;
                                final String replaceAll = LabelNormalizer.WHITESPACE_PATTERN.matcher(string.trim().toLowerCase(Locale.ROOT)).replaceAll(" ");
                                if (!replaceAll.isEmpty()) {
                                    state.normalizedLabel = replaceAll;
                                    state.state = 3;
                                    // Step past "]:" and any spaces or tabs to reach the
                                    // destination.
                                    n4 = n4 + 1 + 1;
                                    n4 = CharScanner.skipSpaceTab(lineInput, n4, lineInput.length());
                                }
                                else {
                                    n4 = -1;
                                }
                            }
                            else {
                                n4 = -1;
                            }
                        }
                    }
                }
            }
            else {
                // Start phase: after optional spaces or tabs the text must begin with '[';
                // otherwise it is not a definition.
                final int c3 = CharScanner.skipSpaceTab(lineInput, n2, lineInput.length());
                if (c3 < lineInput.length() && lineInput.charAt(c3) == '[') {
                    state.state = 2;
                    state.label = new StringBuilder();
                    n4 = c3 + 1;
                    if (n4 >= lineInput.length()) {
                        state.label.append('\n');
                    }
                }
                else {
                    n4 = -1;
                }
            }
            // A failure ends scanning for good. State 6 makes later lines only buffered, and the
            // unconsumed text stays in the paragraph.
            if (n4 == -1) {
                state.state = 6;
                break;
            }
            n2 = n4;
        }
    }
}
