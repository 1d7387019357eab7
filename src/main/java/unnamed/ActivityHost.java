/*
 * Base for objects that live inside an activity, holding its context, a handler and a
 * FragmentManagerHolder, with no-op defaults that subclasses may override.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;
import java.util.Objects;

public abstract class ActivityHost extends ViewHolderBase {

    public abstract FragmentActivity getHost();

    /**
     * Null when the host was built from a Context that is not an Activity.
     */
    public final Activity activity;
    public final Context context;

    public final FragmentManagerHolder fragmentManagerHolder;
    public final Handler handler;

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public View getViewAt(int dx) {
        return null;
    }

    public void onReady() {
    }

    public void dump(PrintWriter pw, String[] args) {
    }

    /**
     * The inflater comes from the stored context, so inflated views pick up that context's theme.
     */
    public LayoutInflater getLayoutInflater() {
        LayoutInflater from = LayoutInflater.from(this.context);
        return from;
    }

    public ActivityHost(final Activity activity, final Context context, final Handler handler, final int i) {
        super();
        this.activity = activity;
        Objects.requireNonNull(context);
        this.context = context;
        Objects.requireNonNull(handler);
        this.handler = handler;
        this.fragmentManagerHolder = new FragmentManagerHolder();
    }
    public ActivityHost(final Context context, final Handler handler, final int i) {
        // A null context throws NullPointerException here.
        this((Activity)((context instanceof Activity) ? context : null), Objects.requireNonNull(context), handler, i);
    }
    public ActivityHost(FragmentActivity activity) {
        // new Handler() binds to the calling thread's looper, so this constructor must run on a
        // thread that has one, normally the main thread.
        this(activity, Objects.requireNonNull(activity), new Handler(), 0);
    }
}
