/*
 * Shared StringBuilder steps that the data classes' toString methods call: each appends a label and
 * a value, then the next label.
 */
package unnamed;

public final class BindingFactory {
    private BindingFactory() {
    }

    public static void appendPairs(StringBuilder builder, String label, Object value, String nextLabel, Object nextValue) {
        builder.append(label).append(value).append(nextLabel).append(nextValue);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder startBuilder(String start, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder builderWithLong(String start, long value, String nextLabel) {
        return new StringBuilder(start).append(value).append(nextLabel);
    }

    public static String finishWithInt(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
