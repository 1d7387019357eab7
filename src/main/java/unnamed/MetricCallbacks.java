/*
 * Optional listeners that ActionHandler cases 5 to 7 forward monitor values to: fps (Double),
 * high heap use (Long) and memory snapshots. Null drops the value.
 */
package unnamed;

public final class MetricCallbacks {
    public static ActionHandler doubleListener;
    public static ActionHandler longListener;
    public static ActionHandler snapshotListener;
}
