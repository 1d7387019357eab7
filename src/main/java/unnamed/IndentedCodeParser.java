package unnamed;

import java.util.ArrayList;

public class IndentedCodeParser extends BaseBlockParser {
    public final OutputHolder output;
    public final ArrayList lines;

    public static class IndentedCodeFactory extends BlockParserFactory {
        @Override
        public final BlockStart tryStart(LineContext lineContext, LineContext.Cursor cursor) {
            if (lineContext.indent >= 4 && !lineContext.blank && !(lineContext.currentBlock().getOutput() instanceof ReferenceStore)) {
                BlockParser[] blockParserArr = {new IndentedCodeParser()};
                BlockStart blockStart = new BlockStart(blockParserArr);
                blockStart.startOffset = lineContext.start + 4;
                return blockStart;
            }
            return null;
        }
    }

    public IndentedCodeParser() {
        OutputHolder outputHolder = new OutputHolder();
        this.output = outputHolder;
        this.lines = new ArrayList();
    }

    @Override
    public final void addLine(CharSequence charSequence) {
        this.lines.add(charSequence);
    }

    @Override
    public final void closeBlock() {
        ArrayList arrayList = this.lines;
        int i2 = arrayList.size() - 1;
        // Drop trailing lines that contain only whitespace
        outer:
        while (i2 >= 0) {
            CharSequence charSequence = (CharSequence) arrayList.get(i2);
            int length = charSequence.length();
            for (int i3 = 0; i3 < length; i3++) {
                char charAt = charSequence.charAt(i3);
                switch (charAt) {
                    case ' ':
                    case '\t':
                    case '\n':
                    case '\u000b':
                    case '\f':
                    case '\r':
                        continue;
                    default:
                        break outer;
                }
            }
            i2--;
        }
        int i4 = i2 + 1;
        StringBuilder sb = new StringBuilder();
        for (int i5 = 0; i5 < i4; i5++) {
            sb.append((CharSequence) arrayList.get(i5));
            sb.append('\n');
        }
        String sb2 = sb.toString();
        OutputHolder outputHolder = this.output;
        outputHolder.text = sb2;
    }

    @Override
    public final ParsedBlock findStart(LineContext lineContext) {
        if (lineContext.indent >= 4) {
            int i = lineContext.start + 4;
            return new ParsedBlock(-1, i, false);
        } else if (lineContext.blank) {
            return ParsedBlock.fromNode(lineContext.node);
        } else {
            return null;
        }
    }

    @Override
    public final ParseResult getOutput() {
        return this.output;
    }
}
