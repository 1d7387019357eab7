/*
 * Recognises block-quote lines that start with '>' and works out where the quote's content begins.
 * tryStart and BlockQuoteStarter.tryOpen use the same rule: content starts one column after the
 * marker, or two when a space or tab follows it. tryOpen also returns a StartedBlock holding a new
 * BlockQuoteParser at that column.
 */
package unnamed;

public class BlockQuoteParser extends BaseBlockParser {

    public final QuoteBlock quoteState = new QuoteBlock();

    /**
     * An indent of 4 or more, or an index at or past the end of the line, never counts as a
     * marker.
     */
    public static boolean isQuoteMarker(LineContext context, int markerIndex) {
        CharSequence line = context.line;
        int indent = context.indent;
        if (indent < 4) {
            int len = line.length();
            if (markerIndex < len) {
                char marker = line.charAt(markerIndex);
                if (marker == '>') {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ParsedBlock tryStart(LineContext context) {
        int markerPos = context.nextNonSpace;
        boolean isMarker = isQuoteMarker(context, markerPos);
        if (!isMarker) {
            return null;
        }

        // Worked case: column 0, indent 2, line "  > hi". startPos is 2, the character after the
        // marker is a space, so contentStart is 4.
        int lineStart = context.column;
        int indent = context.indent;
        int startPos = lineStart + indent;
        int contentStart = startPos + 1;

        CharSequence line = context.line;
        int afterMarker = markerPos + 1;
        int lineLength = line.length();
        if (afterMarker < lineLength) {
            char afterChar = line.charAt(afterMarker);
            boolean shouldSkip = afterChar == '\t' || afterChar == ' ';
            if (shouldSkip) {
                contentStart = startPos + 2;
            }
        }

        ParsedBlock result = new ParsedBlock(-1, contentStart, false);
        return result;
    }

    @Override
    public final ParseResult getState() {
        return quoteState;
    }

    public static class BlockQuoteStarter extends BaseBlockStarter {
        @Override
        public final StartedBlock tryOpen(LineContext context, LineContext.Matched session) {
            // Check for a '>' marker at the next non-space position
            int markerPos = context.nextNonSpace;
            boolean isMarker = isQuoteMarker(context, markerPos);
            if (!isMarker) {
                return null;
            }
            int lineStart = context.column;
            int indent = context.indent;
            int startPos = lineStart + indent;
            int contentStart = startPos + 1;

            CharSequence line = context.line;
            int afterMarker = markerPos + 1;
            int lineLength = line.length();
            if (afterMarker < lineLength) {
                char afterChar = line.charAt(afterMarker);
                boolean shouldSkip = afterChar == '\t' || afterChar == ' ';
                if (shouldSkip) {
                    contentStart = startPos + 2;
                }
            }

            // Each quote gets its own parser, and with it its own quoteState.
            ActiveParser[] parsers = new ActiveParser[] { new BlockQuoteParser() };
            StartedBlock state = new StartedBlock(parsers);
            state.column = contentStart;
            return state;
        }
    }
}
