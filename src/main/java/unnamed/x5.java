/*
 * Dialog that drives an AlertController over its own window. The constructor resolves a theme
 * through f, then creates the controller once the window exists. onCreate sets the content view
 * and shows, hides or moves the title, message, custom view, list and three buttons according to
 * the values held by the controller. It then adjusts dividers, spacers, padding and scroll
 * indicators to the panels that stayed visible. Key events go to the controller's scroll view
 * first, and setTitle keeps the controller's stored title and any title view in step.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

import com.cyraren.archaism.R;

import java.util.WeakHashMap;

public final class x5 extends na implements DialogInterface {
    public final AlertController h;

    public x5(Context context, int i) {
        // f is static so the theme can be resolved before the superclass constructor runs. The
        // controller is created afterwards because it needs getContext() and getWindow().
        super(context, f(context, i));
        this.h = new AlertController(getContext(), this, getWindow());
    }

    // A resource id is used as is; otherwise the theme's alertDialogTheme is taken.
    public static int f(Context context, int i) {
        // A nonzero top byte marks a full resource id. For example, 0x7f120005 has top byte 0x7f
        // and is returned unchanged, while 0 has top byte 0 and falls through to the theme
        // attribute's resourceId.
        if (((i >>> 24) & 255) >= 1) {
            return i;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertController alertController = this.h;
        // The controller's layout must be set as content first; every findViewById below depends
        // on it.
        alertController.b.setContentView(alertController.z);
        Context context = alertController.a;
        Window window = alertController.c;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
        View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
        View defaultButtonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View customView = alertController.g;
        if (customView == null) {
            customView = null;
        }
        boolean hasCustomView = customView != null;
        // The window flags are set unless there is a custom view and AlertController.a returns
        // true for it.
        if (!hasCustomView || !AlertController.a(customView)) {
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.custom);
            // The custom view fills the frame (-1 is MATCH_PARENT in both directions). Its padding
            // is removed only when alertController.h is true.
            frameLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (alertController.h) {
                frameLayout.setPadding(0, 0, 0, 0);
            }
            if (alertController.f != null) {
                ((androidx.appcompat.widget.d.a) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // Without a custom view, the custom panel is GONE. That panel's final visibility later
            // decides hasCustomPanel.
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // Each of the three panels is resolved by AlertController.b from the copy inside
        // customPanel and the copy inside parentPanel. Only these results are used from here on.
        ViewGroup topPanel = AlertController.b(customTopPanel, defaultTopPanel);
        ViewGroup contentPanel = AlertController.b(customContentPanel, defaultContentPanel);
        ViewGroup buttonPanel = AlertController.b(customButtonPanel, defaultButtonPanel);
        NestedScrollView scrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        alertController.r = scrollView;
        scrollView.setFocusable(false);
        alertController.r.setNestedScrollingEnabled(false);
        TextView textView = (TextView) contentPanel.findViewById(android.R.id.message);
        alertController.v = textView;
        if (textView != null) {
            // With no text in e, the message view is removed from the scroll view. If list f
            // exists, f replaces the scroll view at the same index in its parent so it takes that
            // slot; otherwise the whole content panel is hidden.
            CharSequence charSequence = alertController.e;
            if (charSequence != null) {
                textView.setText(charSequence);
            } else {
                textView.setVisibility(8);
                alertController.r.removeView(alertController.v);
                if (alertController.f != null) {
                    ViewGroup scrollParent = (ViewGroup) alertController.r.getParent();
                    int indexOfChild = scrollParent.indexOfChild(alertController.r);
                    scrollParent.removeViewAt(indexOfChild);
                    scrollParent.addView(alertController.f, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentPanel.setVisibility(8);
                }
            }
        }
        // bit 1: positive, bit 2: negative, bit 4: neutral button shown
        int buttons;
        // Every button gets listener F and is hidden when its text is empty. For example, if only
        // the text in m is set, buttons ends as 2.
        alertController.i = (Button) buttonPanel.findViewById(android.R.id.button1);
        alertController.i.setOnClickListener(alertController.F);
        if (TextUtils.isEmpty(alertController.j)) {
            alertController.i.setVisibility(8);
            buttons = 0;
        } else {
            alertController.i.setText(alertController.j);
            alertController.i.setVisibility(0);
            buttons = 1;
        }
        alertController.l = (Button) buttonPanel.findViewById(android.R.id.button2);
        alertController.l.setOnClickListener(alertController.F);
        if (TextUtils.isEmpty(alertController.m)) {
            alertController.l.setVisibility(8);
        } else {
            alertController.l.setText(alertController.m);
            alertController.l.setVisibility(0);
            buttons |= 2;
        }
        alertController.o = (Button) buttonPanel.findViewById(android.R.id.button3);
        alertController.o.setOnClickListener(alertController.F);
        if (TextUtils.isEmpty(alertController.p)) {
            alertController.o.setVisibility(8);
        } else {
            alertController.o.setText(alertController.p);
            alertController.o.setVisibility(0);
            buttons |= 4;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Applies only when the theme's alertDialogCenterButtons is nonzero and exactly one button
        // is shown (buttons is 1, 2 or 4). That button gets horizontal centre gravity and weight
        // 0.5. Combinations such as 3 leave the layout unchanged.
        if (typedValue.data != 0) {
            if (buttons == 1) {
                View positiveButton = alertController.i;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                positiveButton.setLayoutParams(layoutParams);
            } else {
                if (buttons == 2) {
                    View negativeButton = alertController.l;
                    LinearLayout.LayoutParams negativeParams = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
                    negativeParams.gravity = 1;
                    negativeParams.weight = 0.5f;
                    negativeButton.setLayoutParams(negativeParams);
                } else if (buttons == 4) {
                    View neutralButton = alertController.o;
                    LinearLayout.LayoutParams neutralParams = (LinearLayout.LayoutParams) neutralButton.getLayoutParams();
                    neutralParams.gravity = 1;
                    neutralParams.weight = 0.5f;
                    neutralButton.setLayoutParams(neutralParams);
                }
            }
        }
        // With no visible button, the whole panel is GONE, which makes hasButtonPanel false below.
        if (buttons == 0) {
            buttonPanel.setVisibility(8);
        }
        // A custom title view w goes in at index 0 of the top panel and hides the template.
        // Otherwise the title shows only when d is non-empty and D is true.
        if (alertController.w != null) {
            ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(-1, -2);
            View customTitleView = alertController.w;
            topPanel.addView(customTitleView, 0, titleParams);
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            alertController.t = (ImageView) window.findViewById(android.R.id.icon);
            if (TextUtils.isEmpty(alertController.d) || !alertController.D) {
                window.findViewById(R.id.title_template).setVisibility(8);
                alertController.t.setVisibility(8);
                topPanel.setVisibility(8);
            } else {
                alertController.u = (TextView) window.findViewById(R.id.alertTitle);
                TextView titleView = alertController.u;
                titleView.setText(alertController.d);
                Drawable drawable = alertController.s;
                if (drawable != null) {
                    alertController.t.setImageDrawable(drawable);
                } else {
                    // With no icon drawable s, the title view takes the icon's padding and the
                    // icon is hidden.
                    titleView.setPadding(alertController.t.getPaddingLeft(), alertController.t.getPaddingTop(), alertController.t.getPaddingRight(), alertController.t.getPaddingBottom());
                    alertController.t.setVisibility(8);
                }
            }
        }
        // These flags are read after all the visibility changes above, so they reflect the final
        // layout; moving them earlier would give stale results.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTopPanel = topPanel != null && topPanel.getVisibility() != 8;
        boolean hasButtonPanel = buttonPanel.getVisibility() != 8;
        if (!hasButtonPanel) {
            // A dialog with no buttons shows the bottom spacer so the content does not end flush
            // with the edge.
            View spacerNoButtons = contentPanel.findViewById(R.id.textSpacerNoButtons);
            if (spacerNoButtons != null) {
                spacerNoButtons.setVisibility(0);
            }
        }
        if (hasTopPanel) {
            NestedScrollView titledScrollView = alertController.r;
            if (titledScrollView != null) {
                titledScrollView.setClipToPadding(true);
            }
            View divider;
            // The title divider appears only with a visible top panel and either a message in e or
            // list f.
            if (alertController.e != null || alertController.f != null) {
                divider = topPanel.findViewById(R.id.titleDividerNoCustom);
            } else {
                divider = null;
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else {
            View spacerNoTitle = contentPanel.findViewById(R.id.textSpacerNoTitle);
            if (spacerNoTitle != null) {
                spacerNoTitle.setVisibility(0);
            }
        }
        AlertController.RecycleListView recycleListView = alertController.f;
        if (recycleListView != null) {
            if (!hasButtonPanel || !hasTopPanel) {
                // List padding is adjusted only when the title or the buttons are missing. A
                // missing title replaces the top padding with the list's a, and missing buttons
                // replace the bottom padding with the list's b. For example, a title with no
                // buttons keeps the top padding and uses b at the bottom.
                recycleListView.setPadding(recycleListView.getPaddingLeft(), hasTopPanel ? recycleListView.getPaddingTop() : recycleListView.a, recycleListView.getPaddingRight(), hasButtonPanel ? recycleListView.getPaddingBottom() : recycleListView.b);
            }
        }
        if (!hasCustomPanel) {
            // Indicators go to list f when present, otherwise to the scroll view. This is skipped
            // while a custom panel is visible.
            View scrollContent = alertController.f;
            if (scrollContent == null) {
                scrollContent = alertController.r;
            }
            if (scrollContent != null) {
                // Bit 1 requests the top indicator and bit 2 the bottom one under mask 3. For
                // example, a title with no buttons gives 1. The separate indicator views are then
                // removed from the content panel.
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap weakHashMap = f94.a;
                scrollContent.setScrollIndicators(indicators, 3);
                if (indicatorUp != null) {
                    contentPanel.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentPanel.removeView(indicatorDown);
                }
            }
        }
        // The adapter is attached only when both list f and adapter x exist. A y of -1 or less
        // leaves nothing checked; otherwise that row is checked and selected.
        if (alertController.f != null && alertController.x != null) {
            AlertController.RecycleListView listView = alertController.f;
            ListAdapter listAdapter = alertController.x;
            listView.setAdapter(listAdapter);
            int checkedItem = alertController.y;
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.h.r;
        // A key that the scroll view's i handles is consumed here and never reaches the dialog's
        // default handling.
        if (nestedScrollView != null && nestedScrollView.i(keyEvent)) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.h.r;
        if (nestedScrollView != null && nestedScrollView.i(keyEvent)) {
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        AlertController alertController = this.h;
        // Stored on the controller so that an onCreate that runs later still uses the latest
        // title. The view u is updated directly when it already exists.
        alertController.d = charSequence;
        TextView textView = alertController.u;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }
}
