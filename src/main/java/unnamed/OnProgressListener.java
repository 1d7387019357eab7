/*
 * Callback contract: implementers receive a millisecond time and a ProgressInfo with each update.
 */
package unnamed;

public interface OnProgressListener {

    void onProgressUpdate(long currentTimeMs, ProgressInfo info);

}
