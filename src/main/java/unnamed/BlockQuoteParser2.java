/*
 * Parses Markdown list blocks. StartParser checks a line for a bullet marker or an ordered marker
 * and works out the column where the item's content begins. It returns only a ListEntryParser when
 * the active parser is a list with the same kind of marker, or a new BlockQuoteParser2 followed by
 * that entry parser otherwise. The list parser continues on every line and accepts only
 * ListEntryBlock children; it counts non-blank lines after a blank one and clears its block's
 * isDismissed flag when a new entry follows a blank line.
 */
package unnamed;

public class BlockQuoteParser2 extends BaseBlockParser {
    /**
     * Set by a blank line inside the list; cleared again once a following entry has cleared the
     * block's flag.
     */
    public boolean listItemStarted;
    /**
     * Non-blank lines seen since the last blank line, counted only while listItemStarted is set.
     */
    public int linesSinceBlank;
    /**
     * Marker token shared by every entry of this list; StartParser compares it with a new item's
     * token to decide whether the item joins this list.
     */
    public final ToggleBaseState block;

    public static class StartParser extends ParserFactoryBase {
        // Starts a list item when the line begins with a bullet marker or a number followed by '.' or ')'.
        @Override
        public final BlockStartResult tryStart(LineContext lineContext, LineContext.MatchedParser matchedParser) {
            LineBlockParser activeParser = matchedParser.parser;
            int indent = lineContext.indent;
            // Lines indented four or more columns never start an item here.
            if (indent < 4) {
                int markerIndex = lineContext.nextNonSpace;
                int markerColumn = lineContext.column + indent;
                StringBuilder paragraphContent;
                if (!(activeParser instanceof MarkdownBlockParser)
                        || (paragraphContent = ((MarkdownBlockParser) activeParser).parseState.content).length() == 0) {
                    paragraphContent = null;
                }
                boolean inParagraph = paragraphContent != null;
                CharSequence line = lineContext.line;
                char markerChar = line.charAt(markerIndex);
                ListMarkerMatch markerMatch;
                if (markerChar == '*' || markerChar == '+' || markerChar == '-') {
                    int afterMarker = markerIndex + 1;
                    char next;
                    // A bullet must be followed by a space, a tab or the end of the line, so "-x"
                    // is not an item.
                    if (afterMarker < line.length() && (next = line.charAt(afterMarker)) != '\t' && next != ' ') {
                        markerMatch = null;
                    } else {
                        SymbolToken symbolToken = new SymbolToken();
                        symbolToken.symbol = markerChar;
                        markerMatch = new ListMarkerMatch(symbolToken, afterMarker);
                    }
                } else {
                    markerMatch = null;
                    int length = line.length();
                    int position = markerIndex;
                    int digits = 0;
                    while (position < length) {
                        char c = line.charAt(position);
                        if (c != ')' && c != '.') {
                            // the number may have at most nine digits
                            if (c >= '0' && c <= '9' && ++digits <= 9) {
                                position++;
                                continue;
                            }
                            break;
                        }
                        // A delimiter with no digits before it, as in ".x", gives no match;
                        // example: "12. x" yields position 12 with marker '.'.
                        if (digits >= 1) {
                            int afterMarker = position + 1;
                            if (afterMarker < length) {
                                char next = line.charAt(afterMarker);
                                if (next != '\t' && next != ' ') {
                                    break;
                                }
                            }
                            IndexedToken indexedToken = new IndexedToken();
                            indexedToken.position = Integer.parseInt(line.subSequence(markerIndex, position).toString());
                            indexedToken.marker = c;
                            markerMatch = new ListMarkerMatch(indexedToken, afterMarker);
                        }
                        break;
                    }
                }
                ListMarkerMatch itemMatch = null;
                if (markerMatch != null) {
                    ToggleBaseState listBlock = markerMatch.block;
                    int offset = markerMatch.contentOffset;
                    // Column just past the marker; example: column 0, indent 2 and "  - a" give
                    // markerIndex 2, afterMarker 3 and markerEndColumn 3.
                    int markerEndColumn = offset - markerIndex + markerColumn;
                    int length = line.length();
                    int contentColumn = markerEndColumn;
                    boolean hasContent = false;
                    while (offset < length) {
                        char c = line.charAt(offset);
                        if (c == '\t') {
                            // A tab advances to the next multiple of four, e.g. column 5 becomes
                            // 8.
                            contentColumn = 4 - contentColumn % 4 + contentColumn;
                        } else if (c == ' ') {
                            contentColumn++;
                        } else {
                            hasContent = true;
                            break;
                        }
                        offset++;
                    }
                    // Inside a paragraph only a non-empty item, and for ordered lists only one starting at 1, may begin.
                    if (!inParagraph || !(listBlock instanceof IndexedToken && ((IndexedToken) listBlock).position != 1 || !hasContent)) {
                        // With no content, or with more than four columns of whitespace after the
                        // marker, content starts one column past the marker; example: "-", six
                        // spaces, then text gives markerEndColumn 1 and contentColumn 7, a gap of
                        // 6, so the content offset is 2.
                        int contentOffset = !hasContent || contentColumn - markerEndColumn > 4 ? markerEndColumn + 1 : contentColumn;
                        itemMatch = new ListMarkerMatch(listBlock, contentOffset);
                    }
                }
                if (itemMatch != null) {
                    ToggleBaseState itemBlock = itemMatch.block;
                    int contentOffset = itemMatch.contentOffset;
                    // The entry parser gets the content column relative to the line's current
                    // column.
                    ListEntryParser entryParser = new ListEntryParser(contentOffset - lineContext.column);
                    if (activeParser instanceof BlockQuoteParser2) {
                        ToggleBaseState currentBlock = ((BlockQuoteParser2) activeParser).block;
                        // An item joins the active list only when both are bullets with the same
                        // character or both are ordered with the same delimiter; "-" after "*", or
                        // ")" after ".", opens a new list.
                        if (currentBlock instanceof SymbolToken && itemBlock instanceof SymbolToken
                                ? ((SymbolToken) currentBlock).symbol == ((SymbolToken) itemBlock).symbol
                                : currentBlock instanceof IndexedToken && itemBlock instanceof IndexedToken
                                ? ((IndexedToken) currentBlock).marker == ((IndexedToken) itemBlock).marker : false) {
                            BlockStartResult result = new BlockStartResult(new LineBlockParser[]{entryParser});
                            result.newIndex = contentOffset;
                            return result;
                        }
                    }
                    BlockQuoteParser2 blockQuoteParser2 = new BlockQuoteParser2(itemBlock);
                    // A new list starts with isDismissed set; canAccept may clear it later.
                    itemBlock.isDismissed = true;
                    BlockStartResult result = new BlockStartResult(new LineBlockParser[]{blockQuoteParser2, entryParser});
                    result.newIndex = contentOffset;
                    return result;
                }
            }
            // Reached for indents of four or more, for lines with no valid marker, and for items
            // not allowed to interrupt a paragraph.
            return null;
        }
    }

    public BlockQuoteParser2(ToggleBaseState toggleBaseState) {
        this.block = toggleBaseState;
    }

    @Override
    public final boolean canContinue() {
        return true;
    }

    @Override
    public final ParsedBlock continueBlock(LineContext lineContext) {
        if (lineContext.blank) {
            this.listItemStarted = true;
            this.linesSinceBlank = 0;
        } else if (this.listItemStarted) {
            this.linesSinceBlank++;
        }
        return ParsedBlock.atIndex(lineContext.index);
    }

    @Override
    public final boolean canAccept(ParseResult parseResult) {
        if (parseResult instanceof ListEntryBlock) {
            // linesSinceBlank is 1 when exactly one non-blank line has been counted since the last
            // blank line.
            if (this.listItemStarted && this.linesSinceBlank == 1) {
                this.block.isDismissed = false;
                this.listItemStarted = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ParseResult getBlock() {
        return this.block;
    }
}
