/*
 * Base of the app's screen fragments (the newer form of app.ui.base.BaseFragment). Subclasses
 * supply the content view from a LayoutInflater and wire it in onViewCreated(View). The content
 * view is built once and kept: a later onCreateView detaches it from its old parent. loadData runs
 * on the first resume only (loaded records it) and onResumed on every resume. onBackPressed lets
 * a subclass consume BACK while its view has focus. The coroutine scope lives until onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseFragment extends Fragment implements CoroutineScope {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public View rootView;
    public boolean loaded;

    public abstract View onCreateView(LayoutInflater inflater);

    public abstract void onViewCreated(View view);

    public void loadData() {
    }

    public void onResumed() {
    }

    /**
     * Return true to consume BACK; the default lets it pass.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = onCreateView(inflater);
        } else {
            ViewParent parent = rootView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
        onResumed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this, null);
    }
}
