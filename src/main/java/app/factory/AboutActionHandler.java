/*
 * Handles the clicks on the about screen, with the action code fixed at construction picking what
 * happens. Code 0 goes back. Codes 1 and 2 each open an in-app web page with its own fixed title
 * and address. Any other code shows a confirmation dialog. Each branch casts the argument to the
 * view type it expects and checks that it is non-null, then returns Unit so the object fits a
 * Kotlin one-argument function.
 */
package app.factory;

import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.WebViewActivity;

import app.navigation.WebPageLauncher;
import app.privacy.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AboutActionHandler implements Function1 {

    /**
     * Chooses the branch in invoke; every value other than 0, 1 or 2 goes to the dialog branch.
     */
    public final int action;
    public final AboutActivity activity;

    public AboutActionHandler(AboutActivity aboutActivity, int i10) {
        this.action = i10;
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.action;
        Unit unit = Unit.INSTANCE;
        final AboutActivity aboutActivity = this.activity;
        switch (i10) {
            case 0:
                // Code 0 must be attached to an ImageView; any other view type passed here fails
                // this cast with ClassCastException.
                ImageView imageView = (ImageView) obj;
                int i11 = AboutActivity.defaultValue;
                Intrinsics.checkNotNullParameter(imageView, "it");
                aboutActivity.onBackPressed();
                return unit;
            case 1:
                TextView textView = (TextView) obj;
                int i12 = AboutActivity.defaultValue;
                Intrinsics.checkNotNullParameter(textView, "it");
                int i15 = WebViewActivity.defaultValue;
                // Codes 1 and 2 differ only in the title string and page address passed to the
                // launcher.
                WebPageLauncher.openWebView(aboutActivity, "\u7528\u6237\u534f\u8bae", "https://app.example/user-agreement");
                return unit;
            case 2:
                TextView textView2 = (TextView) obj;
                int i13 = AboutActivity.defaultValue;
                Intrinsics.checkNotNullParameter(textView2, "it");
                int i16 = WebViewActivity.defaultValue;
                WebPageLauncher.openWebView(aboutActivity, "\u9690\u79c1\u653f\u7b56", "https://app.example/privacy-policy");
                return unit;
            default:
                TextView textView3 = (TextView) obj;
                int i14 = AboutActivity.defaultValue;
                Intrinsics.checkNotNullParameter(textView3, "it");
                // A new dialog bound to the activity is built on every click, so no dialog state
                // carries over between clicks.
                new ConfirmDialog(aboutActivity).show();
                return unit;
        }
    }
}
