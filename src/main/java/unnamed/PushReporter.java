/*
 * Reports the stored push client id to the server (users/push/report) with the device id
 * (missing from the first commit; written from its callers: JobKey.onPrivacyAgreed(false) at app
 * start, GetuiIntentService.onReceiveClientId with true after storing a new id). force=false skips
 * an id already reported; a blank id is never sent. The request is TextQueryLambda case 1; its
 * result sets the reported flag (PoemTextFormatter case 12), a failure is dropped (case 13).
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PushReporter {
    private PushReporter() {
    }

    public static void reportClientId(boolean force) {
        AppSettings settings = AppSettings.INSTANCE;
        String clientId = settings.getGetuiCid();
        if (clientId == null || StringsKt.isBlank(clientId)) {
            return;
        }
        if (!force && (Boolean) AppSettings.getuiCidReported.getValue(settings, AppSettings.delegatedProperties[9])) {
            return;
        }
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new TextQueryLambda(clientId, 1);
        callbacks.onError = new PoemTextFormatter(12);
        callbacks.onEmpty = new PoemTextFormatter(13);
        CoreUtils.requestFlow(callbacks, null, GlobalScope.INSTANCE, Dispatchers.getMain(), 2);
    }
}
