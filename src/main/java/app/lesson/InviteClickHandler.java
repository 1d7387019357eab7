/*
 * Handles the two buttons of an InviteCodeFragment: type 0 moves on through Navigator.proceed with
 * the host activity, and any other type submits the typed invite code. A submission reads the code
 * from the binding and the user id from SessionManager, checks the network, and then launches a
 * Pipeline on the StateViewModel's scope whose callbacks are two VipPayHandler instances bound to
 * that model.
 */
package app.lesson;

import android.widget.TextView;

import com.efs.sdk.base.core.util.NetworkUtil;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;

import app.context.AppContainer;
import app.core.SessionManager;
import app.core.TimedGate;
import app.core.ToastUtil;
import app.core2.Pipeline;
import app.navigation.Navigator;
import app.request.ExceptionFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class InviteClickHandler implements Function1 {
    public final int type;

    public final InviteCodeFragment fragment;

    public InviteClickHandler(InviteCodeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Only 0 is matched, so every other type value submits, not just 1.
        switch (this.type) {
            case 0:
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "it");
                Navigator.proceed(this.fragment.requireActivity());
                return Unit.INSTANCE;
            default:
                TextView textView2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView2, "it");
                StateViewModel stateViewModel = (StateViewModel) this.fragment.viewModel.getValue();
                // The text is taken as typed; an empty field is not rejected here, and the empty
                // string goes into the request.
                String inviteCode = this.fragment.getBinding().inviteCodeInput.getText().toString();
                SessionManager.INSTANCE.getClass();
                long userId = SessionManager.getUserId();
                Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
                ArchaismApplication application = ArchaismApplication.instance;
                // When offline, only the network error toast appears and requestState is left
                // alone.
                if (!NetworkUtil.isConnected(AppContainer.getContext())) {
                    ToastUtil.showToastResource(R.string.error_network);
                } else {
                    // requestState is given TimedGate.createDefaultResult() before the launch,
                    // ahead of any response.
                    stateViewModel.requestState.h(TimedGate.createDefaultResult());
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(stateViewModel);
                    Pipeline pipeline = new Pipeline();
                    // TimedRequest receives the code and the user id, and VipPayHandler kinds 0
                    // and 1 both report back to the same StateViewModel.
                    pipeline.dispatcher = new TimedRequest(inviteCode, userId, 1, null);
                    pipeline.inbound = new VipPayHandler(stateViewModel, 0);
                    pipeline.outbound = new VipPayHandler(stateViewModel, 1);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    ExceptionFactory.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
