/*
 * Handler that, for a message carrying a byte[] token, runs process() on the client's tasks in
 * list order, up to and including the task whose token equals it by content. If none matches,
 * every task is processed and nothing more happens. A matching task is stopped only when what is
 * 2, its stage is 0 and its status is 4.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;

public class ResponseHandler extends Handler {
  public final PlaybackConfig client;

  public ResponseHandler(PlaybackConfig client, Looper looper) {
    super(looper);
    this.client = client;
  }

  @Override
  public final void handleMessage(Message msg) {
    // A message with a null obj does nothing.
    byte[] token = (byte[]) msg.obj;

    if (token != null) {
      ArrayList tasks = this.client.tasks;
      int size = tasks.size();
      int index = 0;
      PlaybackTask job;
      // Processes tasks in order until the one carrying this token is reached.
      do {
        if (index >= size) {
          return;
        }
        Object item = tasks.get(index);
        index++;
        job = (PlaybackTask) item;
        job.process();
      } while (!Arrays.equals(job.token, token));
      if (msg.what != 2 || job.stage != 0 || job.status != 4) {
        return;
      }
      String TAG = ByteUtil.DEFAULT_TAG;
      job.stop(false);
    }
  }
}
