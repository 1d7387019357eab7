/*
 * Base activity that owns a single reusable loading dialog and a coroutine scope tied to its life.
 * showLoading builds the dialog lazily, updates its cancelability and message on every call, and
 * shows it if hidden. dismissLoading hides it and drops the reference. attachBaseContext resets
 * the configuration apart from density before any resources load. onCreate locks orientation by
 * device type, and onDestroy dismisses the dialog and cancels the scope.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.widget.loading.LottieProgress;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class BaseLoadingActivity extends AppCompatActivity implements CoroutineScope {
    public static final int STATE_NONE;
    public LoadingDialog loadingDialog;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final WrappingCallback stateHolder = new WrappingCallback();

    static {
        STATE_NONE = 0;
    }

    /**
     * Returns null without touching the dialog once the activity is finishing or destroyed.
     * Otherwise it returns the shared dialog, which is created only on the first call after a
     * dismiss.
     */
    public final LoadingDialog showLoading(String str, boolean z) {
        if (isDestroyed() || isFinishing()) {
            return null;
        }
        if (this.loadingDialog == null) {
            LoadingDialog loadingDialog = new LoadingDialog(this, 0, 2, null);
            loadingDialog.setOnShowListener(new ExpandOnShowListener(7, this));
            loadingDialog.setOnDismissListener(new LoadingDismissListener(0, this));
            this.loadingDialog = loadingDialog;
            // Touches outside the dialog never close it. Whether back can cancel it is set per
            // call below.
            loadingDialog.setCanceledOnTouchOutside(false);
            LoadingDialog createdDialog = this.loadingDialog;
            if (createdDialog != null) {
                // The Lottie progress drawable is set only when the dialog is first built, and
                // later calls reuse it.
                LoadingDrawable progress = createdDialog.animator = new LottieProgress("lottie_loading.json");
                ImageView icon = createdDialog.loadingImage;
                Context dialogContext = createdDialog.getContext();
                icon.setImageDrawable(progress.getDrawable(dialogContext));
            }
        }
        LoadingDialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.setCancelable(z);
        }
        LoadingDialog loadingDialog3 = this.loadingDialog;
        if (loadingDialog3 != null) {
            TextView message = loadingDialog3.tipView;
            // An empty or null message hides the text line with GONE. Otherwise the text is shown,
            // so one dialog serves calls with and without text.
            if (!TextUtils.isEmpty(str)) {
                message.setText(str);
                message.setVisibility(View.VISIBLE);
            } else {
                message.setText(null);
                message.setVisibility(View.GONE);
            }
        }
        Dialog dialog = this.loadingDialog;
        // show() is skipped when the dialog is already visible, so repeated calls only update the
        // text and cancelability.
        if (dialog == null || !dialog.isShowing()) {
            LoadingDialog loadingDialog4 = this.loadingDialog;
            if (loadingDialog4 != null) {
                loadingDialog4.show();
            }
        }
        return this.loadingDialog;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Throws if context is null, before any configuration work starts.
        context.getClass();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Only the device density carries over. Everything else, such as font scale, is reset to
        // default values, so system text-size changes do not reach this activity's resources.
        configuration.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        super.attachBaseContext(new ContextWrapper(context.createConfigurationContext(configuration)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pads get landscape (0) and everything else gets portrait (1). This is set before
        // super.onCreate so the first layout uses the locked orientation.
        setRequestedOrientation(!ScreenUtil.isPad() ? 1 : 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is closed before the scope is cancelled, so no window is left attached to the
        // destroyed activity.
        dismissLoading();
        CoroutineScopeKt.cancel(this, null);
    }

    public final void dismissLoading() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // The reference is always cleared, even when the dialog was not showing, so the next
        // showLoading builds a fresh dialog.
        this.loadingDialog = null;
    }
}
