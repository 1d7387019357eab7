/*
 * Missing from the first commit; written from its caller MainActivity (onCreate: refreshState,
 * loadInitialData, loadExtraData; onResume: refreshState; uiState observed through StateObserver)
 * and the files beside it: the three account loads of NetworkCallCoroutine that no other screen
 * runs (13 users/me, 12 users/refresh, 14 users/visitor), and the holders in UserSession they
 * fill (the current user, the login info with its tokens, the visitor config kept under
 * "visitor_config", which UserSession reads back on start). Each load runs only for a logged-in
 * user, except the visitor config. uiState carries the outcome of the user refresh (Success with
 * the user, Error on a failure); the requests run in the view-model scope on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.VisitorConfig;
import com.cyraren.archaism.utils.json.JsonUtil;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData<ResponseWrapper> uiState = new MutableLiveData<>();

    /** The current user again (users/me), so membership and grade changes made elsewhere show. */
    public final void refreshState() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 13);
        callbacks.onError = result -> {
            User user = (User) ((HttpResult) result).getData();
            if (user != null && UserSession.isLoggedIn()) {
                UserSession.setCurrentUser(user);
            }
            uiState.setValue(new ResponseWrapper.Success(user));
            return Unit.INSTANCE;
        };
        callbacks.onEmpty = error -> {
            uiState.setValue(new ResponseWrapper.Error(error instanceof ApiException ? (ApiException) error : null));
            return Unit.INSTANCE;
        };
        CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    /** New tokens for the stored refresh token (users/refresh); the reply replaces the login info. */
    public final void loadInitialData() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 12);
        callbacks.onError = result -> {
            LoginInfo info = (LoginInfo) ((HttpResult) result).getData();
            // A logout while the request ran wins: the reply is dropped.
            if (info != null && UserSession.isLoggedIn()) {
                User user = info.getUser();
                if (user == null) {
                    user = UserSession.getCurrentUser();
                    info.setUser(user);
                }
                UserSession.loginInfo = info;
                if (user != null) {
                    UserSession.setCurrentUser(user);
                } else {
                    UserSession.saveLoginInfo();
                }
            }
            return Unit.INSTANCE;
        };
        CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    /** The visitor config (users/visitor), kept in UserSession and its store. */
    public final void loadExtraData() {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 14);
        callbacks.onError = result -> {
            VisitorConfig config = (VisitorConfig) ((HttpResult) result).getData();
            if (config != null) {
                UserSession.visitorConfig = config;
                UserSession.visitorConfigPref.setValue(UserSession.INSTANCE, UserSession.delegatedProps[1], JsonUtil.gson.toJson(config));
            }
            return Unit.INSTANCE;
        };
        CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }
}
