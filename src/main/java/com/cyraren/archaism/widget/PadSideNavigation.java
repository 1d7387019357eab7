/*
 * Side navigation panel inflated from pad_side_navigation. The constructor fills in the app name,
 * the version text and the logo, and loads the logo through Glide with a request manager chosen
 * from the thread and from the Activity or Fragment that holds this view. setupTabs inflates one
 * row per TabItem into the tab container and keeps the rows in tabViews. selectTab and
 * setUnreadCount both index into tabViews, so they only have an effect after setupTabs has run.
 */
package com.cyraren.archaism.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cyraren.archaism.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchersProvider;
import unnamed.OnTabSelectedListener;
import kotlin.math.MathKt;
import unnamed.SideTabClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pad 端左侧导航栏。
 * 包含应用 Logo、名称、版本和 Tab 列表。
 */
public final class PadSideNavigation extends FrameLayout {
    @Nullable
    public OnTabSelectedListener onTabSelectedListener;
    /**
     * Rows in the order given to setupTabs; a row's position here is its tab index.
     */
    public final ArrayList<View> tabViews = new ArrayList<>();
    /**
     * Stays -1 until selectTab receives a valid index.
     */
    public int selectedIndex;
    public final LinearLayout tabContainer;

    public PadSideNavigation(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        selectedIndex = -1;
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.pad_side_navigation, this, true);
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
        ((TextView) findViewById(R.id.app_name)).setText("\u5feb\u54c9");
        ((TextView) findViewById(R.id.version)).setText("V" + (String) DispatchersProvider.versionName.getValue());

        // 按当前 View 所在的 Activity / Fragment 取 Glide 的请求管理器
        // Off the main thread, or without an Activity, the application context is used, so
        // the load is not tied to any Activity or Fragment.
        RequestManager requestManager = Glide.with(this);
        ((RequestBuilder) requestManager.load(R.drawable.ic_pad_logo)
                .transform(new RoundedCorners(MathKt.roundToInt(14.66 * Resources.getSystem().getDisplayMetrics().density + 0.5))))
                .into((ImageView) findViewById(R.id.logo));
    }

    public PadSideNavigation(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * mask bit 2 drops attrs and bit 4 forces defStyleAttr to 0; marker is ignored.
     */
    public PadSideNavigation(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PadSideNavigation(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public final void setOnTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * 设置 Tab 列表。
     */
    public final void setupTabs(@NotNull List<TabItem> tabs) {
        new ArrayList<>(tabs);
        // Old rows are removed from both the container and tabViews, so calling this again
        // replaces the tabs instead of adding to them.
        tabContainer.removeAllViews();
        tabViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int index = 0;
        for (TabItem tab : tabs) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Inflated with attachToRoot false so the row gets the container's layout params, then
            // added to the container explicitly.
            View view = inflater.inflate(R.layout.item_pad_side_nav_tab, tabContainer, false);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView name = (TextView) view.findViewById(R.id.name);
            icon.setImageResource(tab.iconRes);
            name.setText(tab.title);
            // Each row's click listener is built with that row's own index.
            view.setOnClickListener(new SideTabClickListener(index, 1, this));
            tabContainer.addView(view);
            tabViews.add(view);
            index = next;
        }
    }

    /**
     * 选中指定索引的 Tab，越界时忽略。
     */
    public final void selectTab(int index) {
        // An index out of range, including any index before setupTabs has run, leaves
        // selectedIndex and every row unchanged.
        if (index >= 0 && index < tabViews.size()) {
            selectedIndex = index;
            int position = 0;
            for (View tab : tabViews) {
                int next = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Only the row at index ends up selected. The row, its icon and its name all get
                // the same selected state, and no listener is called from here.
                boolean selected = position == index;
                tab.setSelected(selected);
                ((ImageView) tab.findViewById(R.id.icon)).setSelected(selected);
                ((TextView) tab.findViewById(R.id.name)).setSelected(selected);
                position = next;
            }
        }
    }

    /**
     * 设置第 3 个 Tab 的未读数角标，超过 99 显示 99+；0 或负数隐藏。
     * 需在 [setupTabs] 之后调用。
     */
    public final void setUnreadCount(int count) {
        // The third row, at position 2; if x10.x yields null the call does nothing.
        View view = (View) CollectionsKt.getOrNull(tabViews, 2);
        if (view != null) {
            TextView unread = (TextView) view.findViewById(R.id.unread);
            // A row whose layout has no unread view is left alone.
            if (unread != null) {
                // For example, 5 shows "5", 150 shows "99+", and 0 or -3 hides the badge.
                if (count <= 0) {
                    unread.setVisibility(View.GONE);
                    return;
                }
                unread.setText(count > 99 ? "99+" : String.valueOf(count));
                unread.setVisibility(View.VISIBLE);
            }
        }
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Value type for one tab. equals and hashCode both use only title and iconRes, so equal items
     * hash alike.
     */
    public static final class TabItem {
        @NotNull
        public final String title;
        public final int iconRes;

        public TabItem(@NotNull String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof TabItem) {
                    TabItem item = (TabItem) other;
                    if (title.equals(item.title) && iconRes == item.iconRes) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 31 times the title hash plus iconRes, built from the same fields that equals
            // compares.
            return title.hashCode() * 31 + iconRes;
        }

        @NotNull
        @Override
        public final String toString() {
            return "TabItem(title=" + title + ", iconRes=" + iconRes + ")";
        }
    }
}
