/*
 * Missing from the first commit; written from its callers. The app's event hub: UserSession.logout
 * sends "action_logout" and ActionHandler "vip_pay_failed" through INSTANCE.logEvent, as the older
 * layer sends the same strings through AppCaches; screens collect them from eventFlow (MainActivity
 * collects Analytics.eventFlow). Only these members are written here; the other holders that
 * callers read under this name (statusFlow, channel, weekPlanUpdates, ...) are added by their parts.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    /** Events are not replayed; a slow collector loses the oldest ones rather than blocking senders. */
    public static final MutableSharedFlow<String> eventFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    private Analytics() {
    }

    public final void logEvent(String event) {
        eventFlow.tryEmit(event);
    }
}
