/*
 * Base fragment that inflates its view once and reuses it whenever the view is recreated. It wires
 * the back key to onBackPressed and cancels its main-thread coroutine scope in onDestroy.
 * Subclasses supply createView for inflation and onViewCreated for binding.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * BaseFragment
 */

public abstract class BaseFragment extends androidx.fragment.app.Fragment implements CoroutineScope {
    public final CoroutineScope scopeHolder = CoroutineScopeKt.MainScope();
    public View rootView;
    /**
     * True from each onCreateView until the following onResume clears it.
     */
    public boolean viewPending;

    /**
     * 获取协程上下文
     *
     * @return 协程上下文
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return scopeHolder.getCoroutineContext();
    }

    /**
     * onCreateView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewPending = true;
        // The cached view survives onDestroyView, so only the first call inflates; if createView
        // returns null, that null is returned.
        if (rootView == null) {
            rootView = createView(inflater);
        } else {
            ViewParent parent = rootView.getParent();
            // A view can have only one parent, so it is detached from the old container before the
            // framework adds it again; otherwise adding it throws an IllegalStateException.
            if (parent != null) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        if (rootView != null) {
            // Runs on every view creation, including reuse, so binding code must cope with being
            // called again on the same view.
            onViewCreated(rootView);
            View rootView = this.rootView;
            if (rootView != null) {
                // The view needs focus to receive key events, which is how the back key reaches
                // BackKeyListener.
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                rootView.setOnKeyListener(new BackKeyListener(this));
            }
        }
        return rootView;
    }

    /**
     * 重置视图标记
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewPending) {
            viewPending = false;
        }
        onResumed();
    }

    /**
     * 绑定视图
     *
     * @param rootView rootView
     */
    public abstract void onViewCreated(View rootView);

    /**
     * 标记父类方法已调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Runs at the end of every onResume; the default does nothing.
     */
    public void onResumed() {
    }

    /**
     * 取消协程
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this, null);
    }

    /**
     * 填充布局
     *
     * @param inflater inflater
     * @return View
     */
    public abstract View createView(LayoutInflater inflater);
}
