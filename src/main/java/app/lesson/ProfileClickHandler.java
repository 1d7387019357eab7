/*
 * Click callbacks for the account screen in MainFragment, with $r8$classId selecting one. They
 * close the activity, open the difficulty plan dialog or the VIP payment dialog, and start the
 * about or debug screen. They also run logout behind a confirmation dialog. Kinds 1 and 7 are
 * created inside this class: kind 1 is handed to the plan dialog and refreshes the user info when
 * called with an Integer, and kind 7 carries out the confirmed logout.
 */
package app.lesson;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.SessionManager;
import app.dialog.DialogBuilder;
import app.privacy.ConfirmDialog2;
import app.privacy.DelegatingClickListener;
import app.privacy.EngineFactory;
import app.privacy.PlanSelectDialog;
import app.privacy.VipPayDialog;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.data.User;

import java.util.Arrays;
import androidx.core.os.BundleKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ProfileClickHandler implements Function1 {
    public final int $r8$classId;
    public final MainFragment this$0;

    public ProfileClickHandler(MainFragment mainFragment, int i10) {
        this.$r8$classId = i10;
        this.this$0 = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.this$0;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                mainFragment.requireActivity().finish();
                return unit;
            case 1:
                ((Integer) obj).intValue();
                // The Integer is only unboxed; the refresh rereads everything from SessionManager.
                mainFragment.refreshUserInfo();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // The dialog gets a kind-1 handler, so the difficulty label can update when the
                // dialog calls back.
                new PlanSelectDialog(mainFragment.requireContext(), false, new ProfileClickHandler(mainFragment, 1)).show();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                new VipPayDialog(mainFragment.requireContext()).show();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                Pair[] extras = new Pair[0];
                // Without an attached activity, nothing is started.
                Context activity = mainFragment.getActivity_2();
                if (activity != null) {
                    Intent intent = new Intent(activity, AboutActivity.class);
                    // The extras array is empty, so the intent carries an empty Bundle.
                    intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, 0)));
                    activity.startActivity(intent);
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                int theme = ConfirmDialog2.THEME;
                DialogBuilder dialogBuilderCreate = EngineFactory.create(mainFragment.requireActivity());
                ConfirmDialog2 dialog = (ConfirmDialog2) dialogBuilderCreate.dialog;
                // The dialog cannot be cancelled, so its two buttons are the way to close it.
                dialog.setCancelable(false);
                dialogBuilderCreate.message = "确定退出登录？";
                // 17 centers the message
                dialogBuilderCreate.gravity = 17;
                String cancelText = dialog.getContext().getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                TextView cancelButton = dialog.cancelButton;
                cancelButton.setText(cancelText);
                // Cancel passes no handler to DelegatingClickListener, while OK below passes the
                // kind-7 handler.
                cancelButton.setOnClickListener(new DelegatingClickListener(null, dialog, 0));
                ProfileClickHandler confirmHandler = new ProfileClickHandler(mainFragment, 7);
                String okText = dialog.getContext().getString(R.string.dialog_ok);
                Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                TextView okButton = dialog.okButton;
                okButton.setText(okText);
                okButton.setOnClickListener(new DelegatingClickListener(confirmHandler, dialog, 1));
                // Nothing more happens here; logout waits for the OK handler.
                dialogBuilderCreate.show();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                SessionManager.instance.getClass();
                // A null user, or one that is not debuggable, makes the long press do nothing.
                User user = SessionManager.getUser();
                // The debug screen is only opened for users allowed to debug
                if (user != null ? user.isDebuggable() : false) {
                    Pair[] extras2 = new Pair[0];
                    Context activity2 = mainFragment.getActivity_2();
                    if (activity2 != null) {
                        Intent intent2 = new Intent(activity2, DebugActivity.class);
                        intent2.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras2, 0)));
                        activity2.startActivity(intent2);
                    }
                }
                return unit;
            default:
                // Kind 7 receives the dialog itself and dismisses it before logging out through
                // SessionManager.
                ConfirmDialog2 confirmDialog = (ConfirmDialog2) obj;
                Intrinsics.checkNotNullParameter(confirmDialog, "dialog");
                confirmDialog.dismiss();
                AccountViewModel accountViewModel = (AccountViewModel) mainFragment.accountViewModel.getValue();
                SessionManager.instance.getClass();
                SessionManager.logout();
                return unit;
        }
    }
}
