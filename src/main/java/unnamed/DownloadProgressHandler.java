/*
 * Callback with two modes, chosen by the constructor used. The download constructor sets kind 0,
 * which turns a file's downloaded bytes into a percentage, stores it on FreeDownloadsActivity and
 * marks the file done. The exam constructor sets kind 1, which runs on an ApiException: it drops
 * the exercise id from the view model's pending requests, prints the trace and runs the
 * network-error callback.
 */
package unnamed;

import com.cyraren.archaism.activity.FreeDownloadsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class DownloadProgressHandler implements Function1 {
    public final int kind;
    public final Object subject;
    public final Object payload;
    public final long value;

    public DownloadProgressHandler(ExamViewModel viewModel, long exercisesId, ProviderLambda onNetworkError) {
        kind = 1;
        this.subject = viewModel;
        this.value = exercisesId;
        this.payload = onNetworkError;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    String downloadFile = (String) subject;
                    Ref.LongRef progress = (Ref.LongRef) payload;
                    DownloadListener listener = (DownloadListener) arg;
                    listener.getClass();
                    long downloaded = progress.element;
                    FreeDownloadsActivity activity = (FreeDownloadsActivity) listener;
                    // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25. A size of 0 or
                    // less yields 0, so there is no division by zero.
                    int percent = value > 0L ? (int) (downloaded * 100L / value) : 0;
                    activity.downloadProgress.put(downloadFile, percent);
                    activity.markDownloadSuccess(downloadFile);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExamViewModel viewModel = (ExamViewModel) subject;
                    ProviderLambda onNetworkError = (ProviderLambda) payload;
                    Throwable error = (ApiException) arg;
                    error.getClass();
                    // The id is removed before onNetworkError runs, so pendingRequests no longer
                    // holds it when that callback fires.
                    viewModel.pendingRequests.remove(value);
                    error.printStackTrace();
                    onNetworkError.invoke();
                    return Unit.INSTANCE;
                }
        }
    }

    public DownloadProgressHandler(String downloadFile, Ref.LongRef item, long datasize) {
        kind = 0;
        this.subject = downloadFile;
        this.payload = item;
        this.value = datasize;
    }
}
