/*
 * View binding for layout activity_main.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.PadSideNavigation;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_main by looking up children by id. tabLayout, viewPager and navBar are required,
 * while sideNavigation and fragmentContainer may be null, which is why ActivityFlowCollector
 * checks sideNavigation for null before setting the unread count.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the same ConstraintLayout as root, because bind casts rootView for both fields.
     */
    public final ConstraintLayout container;
    /**
     * Nullable: findChildViewById returns null when the inflated layout has no side_navigation
     * view, and bind does not reject that.
     */
    public final PadSideNavigation sideNavigation;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /**
     * Nullable for the same reason as sideNavigation; bind does not check it.
     */
    public final View fragmentContainer;
    public final View navBar;

    public ActivityMainBinding(ConstraintLayout root, ConstraintLayout container, PadSideNavigation sideNavigation, TabLayout tabLayout, ViewPager viewPager, View fragmentContainer, View navBar) {
        this.root = root;
        this.container = container;
        this.sideNavigation = sideNavigation;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentContainer = fragmentContainer;
        this.navBar = navBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for inflating with no parent and no attach.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so a given parent only supplies layout params. When
     * attachToParent is true, the root is added with addView afterwards. Passing true with a null
     * parent throws NullPointerException at addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ConstraintLayout cast fails first if the root has another type. Each required view is
     * then checked in order (tab_layout, view_pager, nav_bar), and the first one missing throws
     * NullPointerException carrying that id's resource name.
     */
    public static ActivityMainBinding bind(View rootView) {
        ConstraintLayout container = (ConstraintLayout) rootView;
        PadSideNavigation sideNavigation = ViewBindings.findChildViewById(rootView, R.id.side_navigation);
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
        }
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
        }
        View fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        View navBar = ViewBindings.findChildViewById(rootView, R.id.nav_bar);
        if (navBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_bar)));
        }
        // rootView is cast again for root, which succeeds because the same cast already passed at
        // the start of bind.
        return new ActivityMainBinding((ConstraintLayout) rootView, container, sideNavigation, tabLayout, viewPager, fragmentContainer, navBar);
    }
}
