/*
 * Decides whether a list-item block continues on the next line. A blank line continues only when
 * the item already has content. A non-blank line continues only when it is indented at least b
 * columns. A blank line after a paragraph or a nested item sets c, and the next added child then
 * clears the parent n62's f flag.
 */
package unnamed;

public class x62 extends w {
    public boolean c;
    public final w62 a = new w62();
    public final int b;

    public x62(int b) {
        this.b = b;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final jn c(el0 state) {
        if (state.h) {
            if (a.b != null) {
                hn active = state.h().e();
                // a blank line after a paragraph or a nested item makes the enclosing list loose
                c = active instanceof dv2 || active instanceof w62;
                return jn.a(state.e);
            }
        } else {
            int indent = state.g;
            int contentIndent = this.b;
            if (indent >= contentIndent) {
                // Example: with b = 3, an indent of 4 and state.c at 10, parsing continues at
                // column 13. With an indent of 2 the method falls through and returns null, which
                // ends the item.
                int column = state.c + contentIndent;
                return new jn(-1, column, false);
            }
        }
        return null;
    }

    @Override
    public final boolean d(hn child) {
        // c is only set by a blank line in c(), so the flag is cleared on the first child added
        // after such a line.
        if (c) {
            hn parent = (hn) this.a.a;
            if (parent instanceof n62) {
                ((n62) parent).f = false;
            }
        }
        return true;
    }

    @Override
    public final hn e() {
        return a;
    }
}
