/*
 * Dialog shown after a successful payment. It binds its layout lazily, sizes its window
 * differently on pads and phones, loads a success image with Glide and, for a current member,
 * writes the membership end date into the message. The binding is created on the first
 * lazyBinding.getValue call and then reused for the root, image, message and confirm button. show
 * and dismiss swallow exceptions, and show does nothing unless the context resolves to an Activity
 * that DateUtils.isActivityAlive accepts.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.VipUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PaySuccessDialog extends Dialog {
    /** Compose stability flag the merged binding factory (SwitchingSupplier) reads. */
    public static final int $stable = 0;
    public final Lazy lazyBinding;
    public static final int CONSTANT;

    static {
        CONSTANT = 0;
    }

    public PaySuccessDialog(Context context) {
        super(context, R.style.Dialog_PaySuccess);
        SwitchingSupplier bindingSupplier = new SwitchingSupplier(28, this);
        lazyBinding = LazyKt.lazy(bindingSupplier);
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((StudyPaySuccessBinding)this.lazyBinding.getValue()).rootView);
        Window window = this.getWindow();
        if (window != null) {
            // Pads and phones get different layout sizes and gravity, and only phones get the
            // bottom window animation.
            if (ScreenUtil.isPad()) {
                window.setLayout(-2, -2);
                window.setGravity(17);
            } else {
                window.setLayout(-1, -2);
                window.setGravity(80);
                window.setWindowAnimations(R.style.Dialog_Animation_Bottom);
            }
            window.setDimAmount(0.5f);
        }
        RequestBuilder request = Glide.with(this.getContext()).load(Integer.valueOf(R.drawable.ic_pay_success));
        request.getClass();
        ((RequestBuilder) request.fitCenter()).into(((StudyPaySuccessBinding)this.lazyBinding.getValue()).dialogImg);
        UserSession.INSTANCE.getClass();
        User user = UserSession.getCurrentUser();
        VipUser vipUser;
        if (user != null) {
            vipUser = user.getVipUser();
        } else {
            vipUser = null;
        }
        // The message is rewritten only when a current user with VIP data exists and
        // UserSession.isMember is true; otherwise the layout's own text stays.
        if (vipUser != null && UserSession.isMember()) {
            // getEndTime is multiplied by 1000, so it is treated as seconds: 86400 becomes
            // 86,400,000 milliseconds for Date.
            String endDate = new SimpleDateFormat("yyyy.M.d", Locale.CHINA).format(new Date(vipUser.getEndTime() * 1000L));
            ((StudyPaySuccessBinding)this.lazyBinding.getValue()).dialogMsg.setText("你已成功解锁全部课程，当前有效期至" + endDate + "。让我们一起快乐学习吧~");
        }
        // A click on the confirm button goes through an ActionRouter built with code 26 and this
        // dialog.
        ClickBinder2.bind(((StudyPaySuccessBinding) this.lazyBinding.getValue()).dialogOk, new ActionRouter(26, this));
    }

    @Override
    public final void show() {
        Context context = this.getContext();
        context.getClass();
        // Showing needs a live activity, so a context that yields none, or an activity that is not
        // alive, skips the show entirely.
        Activity activity = DateUtils.findActivity(context);
        if (activity != null && DateUtils.isActivityAlive(activity)) {
            try {
                super.show();
            } catch (Throwable throwable) {
            }
        }
    }
}
