/*
 * Supplies the main pager's three pages as fragments. instantiateItem and destroyItem queue
 * fragment operations on one shared pending transaction. setPrimaryItem caps the outgoing page's
 * lifecycle at STARTED and raises the chosen page to RESUMED. finishUpdate then executes that
 * transaction at once and discards it. startUpdate rejects a pager with no view id, because the id
 * is part of every fragment tag. New pages take the activity's lazily created page fragments,
 * while pages the manager still holds under their tag are reused.
 */
package app.factory;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.archaism.activity.MainActivity;

import app.fragment.BackStackRecord;
import app.fragment.Fragment;
import app.fragment.FragmentManager;
import app.fragment.Op;
import app.lesson.CourseFragment;
import app.lesson.LessonFragment;
import app.lesson.PracticeFragment;
import app.pager.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MainPagerAdapter extends PagerAdapter {
    public final MainActivity activity;
    /**
     * Set to 1 in the constructor and final, so the lifecycle-cap branches always run and the
     * setUserVisibleHint branches never do.
     */
    public final int behavior;
    /**
     * Set only while finishUpdate executes the transaction, so a nested finishUpdate drops the
     * pending transaction instead of executing it a second time.
     */
    public boolean committing;
    /**
     * Fragment last made primary; setPrimaryItem updates it and destroyItem clears it when that
     * fragment is removed.
     */
    public Fragment currentFragment;
    /**
     * Pending transaction shared by the instantiate, destroy and primary-item calls of one pager
     * update; null means none is open.
     */
    public BackStackRecord currentTransaction;
    public final FragmentManager fragmentManager;
    public Fragment primaryItem;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager fragmentManager2) {
        this.activity = mainActivity;
        this.fragmentManager = fragmentManager2;
        this.behavior = 1;
    }

    @Override
    public final void destroyItem(ViewPager viewPager, int i10, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "any");
        Fragment fragment = (Fragment) obj;
        // Opens the transaction lazily, so every call in the same update adds to one transaction.
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager2 = this.fragmentManager;
            fragmentManager2.getClass();
            this.currentTransaction = new BackStackRecord(fragmentManager2);
        }
        BackStackRecord transaction = this.currentTransaction;
        transaction.getClass();
        FragmentManager attachedManager = fragment.mFragmentManager;
        // A fragment held by another manager cannot be queued on this manager's transaction, so
        // this throws before any operation is added.
        if (attachedManager != null && attachedManager != transaction.mManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Operation code 6 is queued for the fragment here and only takes effect when finishUpdate
        // executes the transaction.
        transaction.addOp(new Op(6, fragment));
        // Forgetting the removed primary means setPrimaryItem treats whatever becomes primary next
        // as a change.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
        if (!(obj instanceof Fragment)) {
            fragment = null;
        }
        if (fragment != null) {
            fragment.y();
        }
        if (obj.equals(this.primaryItem)) {
            this.primaryItem = null;
        }
    }

    @Override
    public final void finishUpdate() {
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // A transaction already marked for the back stack is refused instead of being
                    // executed directly.
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // Hands the transaction to its own manager for immediate execution; the
                    // finally block resets the flag even if this throws.
                    transaction.mManager.execSingleAction(transaction, true);
                } finally {
                    this.committing = false;
                }
            }
            // Cleared whether or not it ran, so the next pager update opens a fresh transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        int i10 = MainActivity.defaultValue;
        // The count comes from a fixed list of three tab labels, so the pager always has positions
        // 0 to 2.
        return CollectionsKt.listOf(new String[]{"\u5b66\u4e60", "\u771f\u9898", "\u7edf\u8ba1"}).size();
    }

    @Override
    public final Object instantiateItem(ViewPager viewPager, int i10) {
        BackStackRecord transaction = this.currentTransaction;
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (transaction == null) {
            fragmentManager2.getClass();
            this.currentTransaction = new BackStackRecord(fragmentManager2);
        }
        long itemId = i10;
        // Reuse the fragment the manager still holds for this page, if any
        Fragment fragment = fragmentManager2.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
        // Example tag: a pager with id 42 at position 2 gives android:switcher:42:2, the same tag
        // that doAddOp below attaches, so a page added once is found here again.
        if (fragment != null) {
            BackStackRecord current = this.currentTransaction;
            current.getClass();
            // A fragment found by tag gets operation code 7 queued instead of being added a second
            // time.
            current.addOp(new Op(7, fragment));
        } else {
            int i11 = MainActivity.defaultValue;
            MainActivity mainActivity = this.activity;
            // Example: position 1 gives the course fragment and 2 the practice fragment. Position
            // 0, and any value other than -1, 1 or 2, gives the lesson fragment.
            if (i10 == -1) {
                fragment = (Fragment) mainActivity.fallbackFragment.getValue();
            } else if (i10 == 1) {
                fragment = (CourseFragment) mainActivity.courseFragment.getValue();
            } else if (i10 == 2) {
                fragment = (PracticeFragment) mainActivity.practiceFragment.getValue();
            } else {
                fragment = (LessonFragment) mainActivity.lessonFragment.getValue();
            }
            // Adds the new fragment to the pager's container under the tag that the lookup above
            // builds.
            this.currentTransaction.doAddOp(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + itemId, 1);
        }
        // A page that is not the current primary starts with its menu hidden and its lifecycle
        // capped at STARTED; setPrimaryItem later raises the chosen page to RESUMED.
        if (fragment != this.currentFragment) {
            if (fragment.mMenuVisible) {
                fragment.mMenuVisible = false;
            }
            if (this.behavior == 1) {
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                return fragment;
            }
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A page view belongs to a fragment only if it is that fragment's own view object.
        return ((Fragment) obj).mView == view;
    }

    @Override
    public final void setPrimaryItem(ViewPager viewPager, int i10, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "any");
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.currentFragment;
        // Making the same fragment primary again changes nothing here except primaryItem below.
        if (fragment != previous) {
            FragmentManager fragmentManager2 = this.fragmentManager;
            int behavior = this.behavior;
            if (previous != null) {
                if (previous.mMenuVisible) {
                    previous.mMenuVisible = false;
                }
                if (behavior == 1) {
                    if (this.currentTransaction == null) {
                        fragmentManager2.getClass();
                        this.currentTransaction = new BackStackRecord(fragmentManager2);
                    }
                    // currentFragment equals previous at this point, so this caps the outgoing
                    // page at STARTED.
                    this.currentTransaction.setMaxLifecycle(this.currentFragment, Lifecycle.State.STARTED);
                } else {
                    previous.setUserVisibleHint(false);
                }
            }
            if (!fragment.mMenuVisible) {
                fragment.mMenuVisible = true;
            }
            if (behavior == 1) {
                if (this.currentTransaction == null) {
                    fragmentManager2.getClass();
                    this.currentTransaction = new BackStackRecord(fragmentManager2);
                }
                // The cap on the old page and the raise of the new one sit in the same
                // transaction, so both take effect together when finishUpdate executes it.
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentFragment = fragment;
        }
        this.primaryItem = !(obj instanceof Fragment) ? null : fragment;
    }

    @Override
    public final void startUpdate(ViewPager viewPager) {
        // -1 is View.NO_ID; without a real id, the tags built in instantiateItem would not
        // identify this pager's pages.
        if (viewPager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
