/*
 * Missing from the first commit; named only by SentenceScrollAction variant 0, which reads
 * ENTRIES before it scrolls (a static read with no use). Kept to the plain type and that member.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SentencePage {
    public static final List ENTRIES = Collections.emptyList();

    private SentencePage() {
    }
}
