/*
 * Modal loading dialog that inflates a layout with an image, a progress bar and a tip text, and
 * picks an animated drawable provider for the image. It shows itself only while its host activity
 * is alive. The provider is started in show and stopped in dismiss, so the animation runs only
 * while the dialog is displayed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyraren.archaism.R;

import java.lang.reflect.Constructor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingDialog extends Dialog {
    public LoadingDrawable animator;
    public final ImageView loadingImage;
    public final View contentView;
    public final TextView tipView;

    static {
        new Companion(null);
    }

    /**
     * When this name is non-empty, the constructor tries to create that class reflectively as the
     * drawable provider.
     */
    public static final String loaderClassName = "";

    public LoadingDialog(Context context, int themeRes) {
        super(context, themeRes);
        context.getClass();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_loading, null, false);
        view.getClass();
        this.contentView = view;
        View loadingView = contentView.findViewById(R.id.loading);
        loadingView.getClass();
        this.loadingImage = (ImageView) loadingView;
        View barView = contentView.findViewById(R.id.loading_bar);
        barView.getClass();
        ProgressBar progressBar = (ProgressBar) barView;
        View tipView = contentView.findViewById(R.id.loading_tip);
        tipView.getClass();
        this.tipView = (TextView) tipView;

        // An optional drawable provider may be created by class name
        Object loader = null;
        String name = loaderClassName;
        if (!TextUtils.isEmpty(name)) {
            name.getClass();
            // The class needs a public no-argument constructor. Any failure, such as an unknown
            // name, is printed and leaves loader null.
            try {
                Class<?> cls = Class.forName(name);
                Constructor<?> ctor = cls.getConstructor(new Class[0]);
                Object instance = ctor.newInstance();
                loader = instance != null ? instance : null;
            } catch (Exception e) {
                e.printStackTrace();
                loader = null;
            }
            // This cast sits outside the try, so an object that is not a LoadingDrawable throws
            // ClassCastException from the constructor.
            animator = (LoadingDrawable) loader;
        }

        android.graphics.drawable.Drawable drawable = null;
        if (animator != null) {
            drawable = animator.getDrawable(context);
        }
        // A provider that supplies no drawable, or no provider at all, is replaced by the default
        // spinner, so animator is never null past this point.
        if (drawable == null) {
            animator = new SpinnerDrawableProvider(0, 24, 0f, 5, null);
        }

        if (animator != null) {
            // getDrawable is called again here, so the image gets whatever instance this second
            // call returns, not the one tested above.
            loadingImage.setImageDrawable(animator.getDrawable(context));
        }
    }

    public LoadingDialog(Context context) {
        this(context, 0, 2, null);
    }

    public LoadingDialog(Context context, int themeRes, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask swaps themeRes for the loading style. The one-argument constructor passes
        // mask 2, so it always gets Dialog_Loading.
        this(context, (mask & 2) != 0 ? R.style.Dialog_Loading : themeRes);
    }

    @Override
    public void dismiss() {
        if (animator != null) {
            // The animation is stopped before the window goes away, on every dismiss path.
            animator.stop();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Only touches outside the dialog are blocked from cancelling it here.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        Context context = getContext();
        context.getClass();
        Activity activity = DateUtils.findActivity(context);
        // Without a live activity, show does nothing at all, and the animator is not started
        // either.
        if (activity != null && DateUtils.isActivityAlive(activity)) {
            super.show();
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // -2 is WRAP_CONTENT, so the window sizes to the inflated layout. The attributes
                // must be set back for the change to take effect.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(window.getAttributes());
            }
            if (animator != null) {
                animator.start();
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
