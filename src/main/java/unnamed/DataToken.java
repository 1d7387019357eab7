/*
 * A parsed token with a type character, start and end indexes, a label and text.
 */
package unnamed;

public class DataToken extends ParseResult {
   public char type;
   public int startIndex;
   public int endIndex;
   public String label;
   public String text;

   @Override
   public final void accept(FragmentStore visitor) {
      // Double dispatch: the visitor gets the concrete DataToken type.
      visitor.dispatch(this);
   }
}
