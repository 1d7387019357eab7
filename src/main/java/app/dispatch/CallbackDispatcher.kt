/*
 * Routes one callback through an integer case fixed at construction, so a single class can act as
 * many different lambdas. Each invoke casts its argument to the type that case expects, then
 * either returns a derived value or runs a side effect and returns Unit. Several cases change
 * shared singletons: session state in SessionManager, pending deletes and storage refresh, and the
 * AppCaches channel. Any index outside 0 to 27 falls through to registering network definitions on
 * a Koin module.
 */
package app.dispatch

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity

import okhttp3.OkHttpClient
import retrofit2.Retrofit

import com.cyraren.archaism.ArchaismApplication
import com.cyraren.archaism.data.LoginInfo
import com.cyraren.archaism.data.User

import app.core.SessionManager
import app.core.AppCaches
import app.core.StorageRefresher
import app.core.ToastUtil
import app.exercise.ui.OptionBean
import app.exercise.ui.TextBean
import app.privacy.DelegatingClickListener
import app.privacy.ConfirmDialog2
import app.privacy.EngineFactory
import app.core2.AppSettings
import app.core.PendingDeletes
import app.action.ActivityAction
import app.api.LessonApi
import app.di.NetworkDefinitions
import app.net.ApiException
import app.ui.list.BaseListAdapter
import app.util.Logger

import m1.e0_2

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.ext.getFullName

import kotlin.reflect.KClass

// 分发器
class CallbackDispatcher(val caseIndex:Int):Function1<Any?, Any?>{
    /**
     * The suppression covers the generic casts, such as HttpResult<LoginInfo> and the Definition
     * casts below, because their type arguments are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any:Any?):Any?{
        // A wrong argument type makes the chosen branch's cast throw, and so does a null argument,
        // except in the cases that ignore their argument.
        when(caseIndex){
            0 -> {
                // The cast only checks the argument's type; the value is not used and the case
                // returns Unit.
                val _any = any as CornerRadii       /* CornerRadii */
                return Unit;
            }
            1 -> {
                // Only the four token fields are copied onto the stored login info, and its user
                // and other fields are kept.
                val _any = any as  com.cyraren.archaism.utils.net.HttpResult<LoginInfo>       /* LoginInfo */
                val loginInfo = _any.data       /* LoginInfo */
                // When the response has no data, nothing is copied or saved, but the log line
                // below still runs.
                if (loginInfo != null) {
                    // If SessionManager.loginInfo is null, these safe-call assignments do nothing,
                    // yet saveLoginInfo is still called.
                    SessionManager.loginInfo?.accessToken = loginInfo.accessToken
                    SessionManager.loginInfo?.refreshToken = loginInfo.refreshToken
                    SessionManager.loginInfo?.tokenType = loginInfo.tokenType
                    SessionManager.loginInfo?.expiresIn = loginInfo.expiresIn
                    SessionManager.saveLoginInfo()
                }
                Logger.d("token after:" + (SessionManager.loginInfo?.accessToken ?: ""))
                return Unit
            }
            2 -> {
                // Cases 2, 8, 10, 13, 17, 19 and 21 only print the stack trace, while cases 11 and
                // 12 also give feedback.
                val _any =any as  ApiException      /* ApiException */
                _any.printStackTrace()
                return Unit;
            }
            3 -> {
                val kClass = any as KClass<*>
                return kClass.getFullName()
            }
            4 -> {
                val _any = any as String
                Logger.d("onWrong:$_any")
                return Unit;
            }
            5 -> {
                val _any =  any as TextBean
                // Cases 5 and 6 return the text of a text bean or an option bean.
                return _any.text
            }
            6 -> {
                val _any =  any as OptionBean
                return _any.text
            }
            7 -> {
                return Unit
            }
            8 -> {
                val _any =  any as  ApiException
                _any.printStackTrace()
                return Unit;
            }
            9 ->{
                // Pending deletes are flushed and storage is refreshed, and difficulty is reset to
                // -1, all before logout.
                PendingDeletes.flushPending()
                StorageRefresher.refresh()
                AppSettings.difficulty = -1
                SessionManager.logout()
                // With no top activity, no dialog appears, but the local state above has already
                // been cleared.
                val activity = ArchaismApplication.instance.getTopActivity()
                activity?.let { act ->
                    EngineFactory.create(act).apply {
                        // The dialog cannot be cancelled, so the user can only leave it through
                        // the yes button, whose listener wraps an ActivityAction with index 10 and
                        // the dialog.
                        val confirmDialog = dialog as ConfirmDialog2
                        confirmDialog.setCancelable(false)
                        title = "账号已注销"
                        defaultTitleGravity = Gravity.CENTER
                        val action = ActivityAction(10, act)
                        val yesButton = confirmDialog.yesButton
                        yesButton.text = "我知道了"
                        yesButton.setOnClickListener(DelegatingClickListener(action, confirmDialog, 1))
                        // show runs last, after the title, gravity and button have been set.
                        show()
                    }
                }
                return Unit;
            }
            10 -> {
                val _any =  any as ApiException         /* ApiException */
                _any.printStackTrace()
                return Unit;
            }
            // 购买失败
            11 -> {
                val _any =  any as ApiException         /* ApiException */
                _any.printStackTrace()
                // The toast is empty when errorMsg is null, and "vip_pay_failed" is then sent on
                // AppCaches.liveDataA.
                ToastUtil.showToast(_any.errorMsg ?: "")
                AppCaches.liveDataA.send("vip_pay_failed")
                return Unit;
            }
            12 -> {
                // Handles the failure the same way as case 11.
                val _any =  any as ApiException         /* ApiException */
                _any.printStackTrace()
                ToastUtil.showToast(_any.errorMsg ?: "")
                AppCaches.liveDataA.send("vip_pay_failed")
                return Unit;
            }
            13 -> {
                val _any =  any as ApiException         /* ApiException */
                _any.printStackTrace()
                return Unit;
            }
            14 -> {
                return Unit
            }
            15 -> {
                // Clears storage the same way as case 9, but without logout or a dialog, and ends
                // with a toast.
                PendingDeletes.flushPending()
                StorageRefresher.refresh()
                ToastUtil.showToast("缓存已清空")
                return Unit
            }
            16 -> {
                // With no current user, nothing is copied and no toast is shown.
                SessionManager.getUser()?.let { user ->
                    val label = user.id
                    // Any exception from the clipboard service is caught, so the toast below is
                    // shown whether or not the copy worked.
                    try {
                        val clipboard = ArchaismApplication.instance.getSystemService(
                            Context.CLIPBOARD_SERVICE) as  ClipboardManager       /* ClipboardManager */
                        val clip = ClipData.newPlainText("Label", label)
                        clipboard.setPrimaryClip(clip)
                    } catch (e: Exception) {
                    }
                    ToastUtil.showToast("已复制")
                }
                return Unit
            }
            17 -> {
                val _any = any as ApiException      /* ApiException */
                _any.printStackTrace()
                return Unit;
            }
            18 -> {
                return Unit
            }
            19 -> {
                val _any =  any as  ApiException      /* ApiException */
                _any.printStackTrace()
                return Unit;
            }
            20 -> {
                // The returned user replaces both the login info's user and currentUser before
                // saving; null data leaves the session unchanged.
                val _any =  any as  com.cyraren.archaism.utils.net.HttpResult<User>        /* User */
                val user = _any.data        /* User */
                if (user != null) {
                    SessionManager.loginInfo?.user = user
                    SessionManager.currentUser = user
                    SessionManager.saveLoginInfo()
                }
                return Unit;
            }
            21 -> {
                val _any = any as ApiException      /* ApiException */
                _any.printStackTrace()
                return Unit;
            }
            22 -> {
                // Cases 22 and 23 return a constant true or false whatever the argument.
                return true
            }
            23 -> {
                return false
            }
            24 -> {
                val _any = any as BaseListAdapter
                _any.reset()
                return Unit;
            }
            25 -> {
                // The adapter is held as e0_2, so this case relies on BaseListAdapter being
                // assignable to it.
                val _any: e0_2 = any as BaseListAdapter
                _any.d()
                return Unit;
            }
            26 -> {
                val _any = any as Sequence<*>
                // Each call returns a fresh iterator over the sequence.
                return _any.iterator()
            }
            27 -> {
                val _any = any as IndexedValue<*>
                // Drops the index: for example, IndexedValue(2, "b") yields "b".
                return _any.value
            }
            else -> {
                // 网络相关的 Koin 定义
                val _any = any as Module
                // Registers two OkHttpClient singletons, one unqualified and one named
                // "default_okhttp", plus a Retrofit.Builder singleton, each built by a
                // NetworkDefinitions case. Because the casts are unchecked, a wrong return type
                // shows up only when Koin resolves the definition.
                _any.single(definition = NetworkDefinitions(2) as Definition<OkHttpClient>)
                _any.single(named("default_okhttp"), definition = NetworkDefinitions(3) as Definition<OkHttpClient>)
                _any.single(definition = NetworkDefinitions(4) as Definition<Retrofit.Builder>)
                // factory, unlike single, makes Koin build a new LessonApi on every request.
                _any.factory(definition = NetworkDefinitions(5) as Definition<LessonApi>)
                return Unit
            }
        }
    }
}
