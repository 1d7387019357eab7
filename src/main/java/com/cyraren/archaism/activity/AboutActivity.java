/*
 * Fills the about screen from a lazily built view binding. After edge-to-edge setup and an insets
 * callback on the container, onCreate writes the app name and version, turns the description
 * string into a highlighted clickable link, and wires the back, rate, privacy and license buttons.
 * All of this happens once in onCreate, and every view is reached through the binding delegate.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SpanLinkMovementMethod;

import unnamed.ActionHandler;
import unnamed.ActivityClickHandler;
import unnamed.AboutActivityBinding;
import unnamed.BaseLoadingActivity;
import unnamed.CardLambda;
import unnamed.ClickBinder2;
import unnamed.DispatchersProvider;
import unnamed.LazyScreenFactory;
import unnamed.SpanBuilder;
import unnamed.InsetsCallback;
import unnamed.ClickableTextSpan;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AboutActivity extends BaseLoadingActivity {
    /** Static fields the merged lambdas (CardLambda 0, ActionHandler 0, LazyScreenFactory 0) read first. */
    public static final int INITIAL_VALUE = 0;
    public static int stable;

    /**
     * All view access goes through this delegate, starting with
     * setContentView(getBinding().rootView), so the binding is built on first use in onCreate.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new CardLambda(0, this));

    public final AboutActivityBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        return (AboutActivityBinding) value;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().rootView);
        AboutActivity aboutActivity = this;
        View inflate = aboutActivity.findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsCallback(1));
        ClickBinder2.bind(getBinding().backButton, new ActivityClickHandler(this, 0));
        TextView textView = getBinding().appName;
        // The name is a lazily held value in DispatchersProvider and is cast to String, so any
        // other type there fails the cast.
        Object value = DispatchersProvider.appName.getValue();
        textView.setText((String) value);
        TextView textView2 = getBinding().appName;
        ClickBinder2.bind(textView2, new ActionHandler(0));
        // Shows the version name with a V prefix; for example, a version name of 2.3.1 displays as
        // V2.3.1.
        getBinding().versionText.setText("V" + (String) DispatchersProvider.versionName.getValue());
        String string = getString(R.string.app_desc);
        int color = getColor(R.color.highlight);
        TextView textView3 = getBinding().descriptionView;
        textView3.setMovementMethod(SpanLinkMovementMethod.Companion.getInstance());
        TextView textView4 = getBinding().descriptionView;
        // The builder gets its link text, click listener and highlight color, and build() runs
        // before the builder itself is passed to setText, so the spans are in place when it
        // becomes the displayed text.
        SpanBuilder linkSpanBuilder = new SpanBuilder(string);
        linkSpanBuilder.find("1234567890");
        linkSpanBuilder.addSpan(new ClickableTextSpan(new LazyScreenFactory(0)));
        linkSpanBuilder.setColor(color);
        linkSpanBuilder.commit();
        textView4.setText(linkSpanBuilder);
        // Every button uses ActivityClickHandler and differs only in the integer: 0 for back
        // above, then 1 rate, 2 privacy, 3 license. Keep these pairings when moving buttons.
        ClickBinder2.bind(getBinding().rateButton, new ActivityClickHandler(this, 1));
        ClickBinder2.bind(getBinding().privacyButton, new ActivityClickHandler(this, 2));
        ClickBinder2.bind(getBinding().licenseButton, new ActivityClickHandler(this, 3));
    }

}
