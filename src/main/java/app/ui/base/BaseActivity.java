package app.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cyraren.archaism.ArchaismApplication;

import app.container.AppContainer;

import app.core.ObservableLiveData;

import app.privacy.LoadingDialog;

import w9.b0_2;
import w9.y_2;

/**
 * BaseActivity
 */

public abstract class BaseActivity extends h.i implements y_2 {
    public LoadingDialog dialog;
    public final ba.d_2 scopeHolder;
    public final ObservableLiveData loadingState;

    public BaseActivity() {
        ((b3.b_2) d.c).b0("androidx:appcompat", new h.g_2(this));
        j(new h.h_2(this));
        scopeHolder = b0_2.b();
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
    public final b9.i g() {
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
        b0_2.e(this);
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
