/*
 * Short toasts from anywhere in the app, shown with the application context. Written here: the
 * forms the start chain calls, show(String) (MainActivity's exit hint) and show(int) for a string
 * resource (ProviderFactory2's network-error toast).
 */
package unnamed;

import android.widget.Toast;

import com.cyraren.archaism.ArchaismApplication;

public final class MessageToaster {
    private MessageToaster() {
    }

    public static void show(String text) {
        Toast.makeText(ArchaismApplication.Companion.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int textRes) {
        Toast.makeText(ArchaismApplication.Companion.getApplication(), textRes, Toast.LENGTH_SHORT).show();
    }

    /** Same as show(int): the login screen's network-error toast. */
    public static void showRes(int textRes) {
        show(textRes);
    }

    /** Same as show(String): the login screen's phone-number prompt. */
    public static void showText(String text) {
        show(text);
    }

    /** Same as show(String), with the caller's context (WebViewActivity's invalid-address toast). */
    public static void show(android.content.Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
