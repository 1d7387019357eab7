/*
 * Base activity that pins its configuration to defaults except screen density and owns a
 * main-thread coroutine scope. While alive, it is registered in the application's activity list
 * through a weak reference. The reference is added in onCreate and removed in onDestroy, where the
 * loading dialog is also closed and the scope cancelled.
 */
package app.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cyraren.archaism.ArchaismApplication;

import java.lang.ref.WeakReference;
import kotlin.collections.CollectionsKt;
import unnamed.RestartAppAction;

import app.core.ObservableLiveData;

import unnamed.LoadingDialog;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * BaseActivity
 */

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements CoroutineScope {
    /**
     * Loading dialog shown by subclasses; dismissDialog closes it and clears the field.
     */
    public LoadingDialog dialog;
    public final CoroutineScope scopeHolder;
    /**
     * Set to TRUE by DialogShowListener and FALSE by DialogDismissListener, so observers can track
     * whether a dialog is on screen.
     */
    public final ObservableLiveData loadingState;

    public BaseActivity() {
        scopeHolder = CoroutineScopeKt.MainScope();
        loadingState = new ObservableLiveData();
    }

    /**
     * 使用默认配置，仅保留屏幕密度
     *
     * @param newBase newBase
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Configuration configuration = new Configuration();
        // setToDefaults fixes fontScale at 1, so the system font-size setting no longer scales
        // text; the density is copied back so layouts keep their real size.
        configuration.setToDefaults();
        configuration.densityDpi = newBase.getResources().getDisplayMetrics().densityDpi;
        Context configurationContext = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(new ContextWrapper(configurationContext));
    }

    /**
     * 获取协程上下文
     *
     * @return 协程上下文
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return scopeHolder.getCoroutineContext();
    }

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArchaismApplication application = ArchaismApplication.instance;
        application.activities.add(new WeakReference<>(this));
    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ArchaismApplication application = ArchaismApplication.instance;
        CollectionsKt.removeAll(application.activities, new RestartAppAction(this, 0));
        dismissDialog();
        // Cancels the job of the MainScope behind getCoroutineContext, stopping coroutines
        // launched in this activity.
        CoroutineScopeKt.cancel(this, null);
    }

    /**
     * 取消dialog
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Cleared even when the dialog was not showing.
        dialog = null;
    }
}
