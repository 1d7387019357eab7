package app.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cyraren.archaism.ArchaismApplication;

import app.container.AppContainer;

import app.core.ObservableLiveData;

import app.privacy.LoadingDialog;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * BaseActivity
 */

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements CoroutineScope {
    public LoadingDialog dialog;
    public final CoroutineScope scopeHolder;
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
        // Every field starts at its default, so the system font scale and similar user settings do
        // not reach this activity's resources; only the real density is copied over.
        Configuration configuration = new Configuration();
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
    public final CoroutineContext g() {
        return scopeHolder.a;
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
        // Paired with the removal in onDestroy; subclasses that override either method must call
        // super.
        AppContainer.getInstance().activities.add(this);
    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ArchaismApplication application = ArchaismApplication.instance;
        AppContainer.getInstance().activities.remove(this);
        // Drops a still-showing dialog before the activity is gone, so no dialog window outlives
        // it.
        dismissDialog();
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
        // Cleared in every case, so a later call finds null.
        dialog = null;
    }
}
