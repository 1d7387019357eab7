package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import w9.b0_2;
import w9.y_2;

/**
 * BaseFragment
 */

public abstract class BaseFragment extends d1.x_2 implements y_2 {
    public final ba.d_2 scopeHolder = b0_2.b();
    public View rootView;
    public boolean viewPending;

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
     * onCreateView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    public final View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewPending = true;
        // The view is inflated once and kept; a later call detaches it from its old parent, since
        // a view cannot be added to a second one.
        if (rootView == null) {
            rootView = createView(inflater);
        } else {
            ViewParent parent = rootView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        if (rootView != null) {
            // Runs on every call, including reuse, so bindView must cope with being called again
            // on the same view.
            bindView(rootView);
            View rootView = this.rootView;
            if (rootView != null) {
                // Focus is needed for the key listener below to receive BACK.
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
    public void E() {
        G = true;
        if (viewPending) {
            viewPending = false;
        }
        r();
    }

    /**
     * 绑定视图
     *
     * @param rootView rootView
     */
    public abstract void bindView(View rootView);

    /**
     * 标记父类方法已调用
     */
    @Override
    public void C() {
        G = true;
    }

    /**
     * Return true to consume BACK; the default lets it pass.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 取消协程
     */
    @Override
    public final void z() {
        G = true;
        b0_2.e(this);
    }

    /**
     * 填充布局
     *
     * @param inflater inflater
     * @return View
     */
    public abstract View createView(LayoutInflater inflater);
}
