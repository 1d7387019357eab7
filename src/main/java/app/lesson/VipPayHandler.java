/*
 * Four callbacks for a StateViewModel, chosen by $r8$classId. Id 0 marks the current user's invite
 * code filled and saves login info. It then launches a Pipeline request whose success goes to id 2
 * and whose error goes to id 3. Id 1 toasts an ApiException's message and passes
 * TimedGate.createRequest(apiException, 2) to data.h. Ids 2 and 3 both set "vip_pay_success" on
 * AppCaches.liveDataA and publish Success with null data.
 */
package app.lesson;

import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.utils.net.HttpResult;

import app.core.AppCaches;
import app.core.SessionManager;
import app.core.Success;
import app.core.TimedGate;
import app.core.ToastUtil;
import app.core2.Pipeline;
import app.factory.HttpCallCoroutine;
import app.net.ApiException;
import app.request.RequestLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class VipPayHandler implements Function1 {
    public final int $r8$classId;
    public final StateViewModel f$0;

    public VipPayHandler(StateViewModel stateViewModel, int classId) {
        this.$r8$classId = classId;
        this.f$0 = stateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StateViewModel stateViewModel = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                HttpResult httpResult = (HttpResult) obj;
                Intrinsics.checkNotNullParameter(httpResult, "it");
                SessionManager sessionManager = SessionManager.instance;
                User user = SessionManager.currentUser;
                // Without a current user the mark is skipped, but login info is still saved.
                if (user != null) {
                    sessionManager.getClass();
                    user.markInviteCodeFilled();
                }
                sessionManager.getClass();
                SessionManager.saveLoginInfo();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(stateViewModel);
                Pipeline pipeline = new Pipeline();
                // Handlers 2 and 3 are new instances bound to this same view model, and the
                // pipeline is launched in its viewModelScope.
                pipeline.call = new HttpCallCoroutine(1, null, 3);
                pipeline.onSuccess = new VipPayHandler(stateViewModel, 2);
                pipeline.onError = new VipPayHandler(stateViewModel, 3);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                RequestLauncher.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
                return unit;
            case 1:
                ApiException apiException = (ApiException) obj;
                Intrinsics.checkNotNullParameter(apiException, "it");
                String str = apiException.message;
                // A null message is shown as an empty toast rather than failing.
                ToastUtil.showToast(str != null ? str : "");
                stateViewModel.data.h(TimedGate.createRequest(apiException, 2));
                return unit;
            case 2:
                HttpResult httpResult2 = (HttpResult) obj;
                Intrinsics.checkNotNullParameter(httpResult2, "it");
                User user2 = (User) httpResult2.getData();
                // A null User leaves the session untouched. Otherwise loginInfo, when present,
                // gets the user, currentUser is replaced and the info is saved. The success signal
                // below is sent either way.
                if (user2 != null) {
                    SessionManager.instance.getClass();
                    LoginInfo loginInfo = SessionManager.loginInfo;
                    if (loginInfo != null) {
                        loginInfo.setUser(user2);
                    }
                    SessionManager.currentUser = user2;
                    SessionManager.saveLoginInfo();
                }
                AppCaches.liveDataA.setValue("vip_pay_success");
                androidx.lifecycle.MutableLiveData liveData = stateViewModel.data;
                Success success = new Success();
                success.data = null;
                liveData.setValue(success);
                return unit;
            default:
                ApiException apiException2 = (ApiException) obj;
                Intrinsics.checkNotNullParameter(apiException2, "it");
                // After printing the trace, this path ends the same way as id 2, so observers see
                // "vip_pay_success" and Success whether the user refresh succeeded or failed.
                apiException2.printStackTrace();
                AppCaches.liveDataA.setValue("vip_pay_success");
                androidx.lifecycle.MutableLiveData liveData2 = stateViewModel.data;
                Success success2 = new Success();
                success2.data = null;
                liveData2.setValue(success2);
                return unit;
        }
    }
}
