/*
 * Yields the lines of a CharSequence, splitting at "\n", at "\r" and at "\r\n". The state is 0
 * when the next line is not yet computed, 1 when it is ready, and 2 when iteration is done. A
 * delimiter length of -1 marks the final segment. For "a\r\nb", the first line is "a" and the next
 * start is 3, then "b" with delimiter -1, then the iterator ends. Empty input yields one empty
 * string, and a trailing newline yields an empty last line.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineSplitIterator implements Iterator, KMappedMarker {
   public final CharSequence input;
   public int state;
   public int start;
   public int end;
   public int delimiterLength;

   static {
      new Companion(null);
   }

   public LineSplitIterator(CharSequence input) {
      input.getClass();
      this.input = input;
   }


   @Override
   public final boolean hasNext() {
      int state = this.state;
      if (state != 0) {
         return state == 1;
      }
      if (this.delimiterLength < 0) {
         this.state = 2;
         return false;
      }
      int end = this.input.length();
      int delimiter = 2;
      int index = this.start;
      int length = this.input.length();
      while (true) {
         if (index >= length) {
            delimiter = -1;
            break;
         }
         char ch = this.input.charAt(index);
         if (ch != '\n' && ch != '\r') {
            ++index;
            continue;
         }
         // "\r\n" is one two-character delimiter, a lone '\r' or '\n' is one character
         if (ch != '\r' || index + 1 >= this.input.length() || this.input.charAt(index + 1) != '\n') {
            delimiter = 1;
         }
         end = index;
         break;
      }
      this.state = 1;
      this.delimiterLength = delimiter;
      this.end = end;
      return true;
   }


   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = 0;
         int end = this.end;
         int start = this.start;
         // Skips past the delimiter. After the last segment, start is end - 1, but hasNext stops
         // on the negative length before start is read again.
         this.start = this.delimiterLength + end;
         return this.input.subSequence(start, end).toString();
      }
      Iterators.throwNoSuchElement();
      return null;
   }


   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
