/*
 * The centred message dialog (missing from the first commit; written from its callers in the
 * settings screen): Companion.create gives a Builder holding the dialog, the message and its
 * gravity; Builder.prepare adds the cancel button; the caller adds the OK button with
 * setPositiveButton(text, action), whose action receives this dialog; Builder.show sets the
 * message and shows the dialog. The account-cancelled notice and the recitation reset confirm
 * use the same dialog under other names (TipDialog, ConfirmDialog of unnamed).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function1;

public class MessageDialog extends AlertDialog {
    public static final Companion COMPANION = new Companion();
    public static final int DEFAULT_STYLE = 0;

    public MessageDialog(Context context) {
        super(context, 0);
    }

    /** The OK button; a tap passes this dialog to the action. */
    public final void setPositiveButton(CharSequence text, Function1 action) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, (dialog, which) -> action.invoke(this));
    }

    /** The cancel-side button; a tap passes this dialog to the action. */
    public final void setNegativeButton(CharSequence text, Function1 action) {
        setButton(DialogInterface.BUTTON_NEGATIVE, text, (dialog, which) -> action.invoke(this));
    }

    public static final class Companion {
        public static Builder create(Companion companion, Activity activity) {
            return new Builder(new MessageDialog(activity));
        }

        /** The same under the web page's form: builder(DEFAULT_STYLE, activity). */
        public static Builder builder(int style, Activity activity) {
            return new Builder(new MessageDialog(activity));
        }
    }

    public static final class Builder {
        public final MessageDialog dialog;
        public CharSequence message = "";
        /** Gravity of the message text (17 = centre). */
        public int gravity = android.view.Gravity.START;

        public Builder(MessageDialog dialog) {
            this.dialog = dialog;
        }

        /** Adds the cancel button, which only closes the dialog. */
        public static void prepare(Builder builder) {
            MessageDialog dialog = builder.dialog;
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, dialog.getContext().getString(R.string.cancel), (d, which) -> d.dismiss());
        }

        public final void show() {
            dialog.setMessage(message);
            dialog.show();
            View messageView = dialog.findViewById(android.R.id.message);
            if (messageView instanceof TextView) {
                ((TextView) messageView).setGravity(gravity);
            }
        }
    }
}
