/*
 * Presents the groups of one regex match as a list: index 0 is the whole match and indexes 1 to
 * groupCount are the capture groups. Each element is read from the match's matcher when it is
 * asked for, so no group text is stored here.
 */
package unnamed;

public final class MatchGroupList extends AbstractList2 {
    public final RegexMatchResult matchResult;

    public MatchGroupList(RegexMatchResult matchResult) {
        super(0);
        this.matchResult = matchResult;
    }

    @Override
    public final int getSize() {
        // The extra one counts group 0. A pattern with two capture groups gives a size of 3.
        return this.matchResult.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object p) {
        if (p instanceof String) {
            return super.contains((String) p);
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        String group = this.matchResult.matcher.group(index);
        // The matcher returns null for a group that took no part in the match. That group is
        // reported as an empty string, so contains and indexOf cannot tell it from a group that
        // matched nothing.
        return group != null ? group : "";
    }

    @Override
    public final int indexOf(Object p) {
        if (p instanceof String) {
            return super.indexOf((String) p);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object p) {
        if (p instanceof String) {
            return super.lastIndexOf((String) p);
        }
        return -1;
    }
}
