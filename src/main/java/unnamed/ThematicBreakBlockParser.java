/*
 * Recognizes a Markdown thematic break line and yields a ThematicBreakBlock. tryContinue always
 * returns null, so the block never extends past its one line.
 */
package unnamed;

public class ThematicBreakBlockParser extends BaseBlockParser {
   public final ThematicBreakBlock block = new ThematicBreakBlock();

   @Override
   public final ParseResult getBlock() {
      return this.block;
   }

   @Override
   public final ParsedBlock tryContinue(LineContext parserState) {
      return null;
   }

   public static class Factory extends BlockParserFactory {
      @Override
      public final BlockStartResult tryStart(LineContext state, LineContext.MatchedParser matchedBlockParser) {
         // Lines indented 4 or more are never breaks. From the current index, only spaces, tabs
         // and one marker among -, _ and * may appear, and that marker must occur at least three
         // times. "- - -" has 3 dashes and starts a block, while "-*-" mixes markers and "--" has
         // too few, so both return null. Any other character returns null at once.
         if (state.indent < 4) {
            int dashCount = 0;
            int underscoreCount = 0;
            int asteriskCount = 0;
            int i = state.index;

            for(int length = state.line.length(); i < length; ++i) {
               switch (state.line.charAt(i)) {
                  case '\t':
                  case ' ':
                     break;
                  case '*':
                     ++asteriskCount;
                     break;
                  case '-':
                     ++dashCount;
                     break;
                  case '_':
                     ++underscoreCount;
                     break;
                  default:
                     return null;
               }
            }

            if (dashCount >= 3 && underscoreCount == 0 && asteriskCount == 0 || underscoreCount >= 3 && dashCount == 0 && asteriskCount == 0 || asteriskCount >= 3 && dashCount == 0 && underscoreCount == 0) {
               BlockHandler[] parsers = {new ThematicBreakBlockParser()};
               BlockStartResult start = new BlockStartResult(parsers);
               // Setting nextIndex to the line length consumes the rest of the line.
               start.nextIndex = state.line.length();
               return start;
            }
         }

         return null;
      }
   }
}
