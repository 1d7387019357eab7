/*
 * Feeds the preview pager one page per entry in items. Each page is backed by a PreviewPageHolder,
 * built on first use and cached by position in holders. instantiateItem reuses a cached holder's
 * root or builds a new holder, adds the root to the pager, and returns the view itself as the page
 * key. isViewFromObject matches that key by identity. destroyItem removes the view and drops its
 * holder. setPrimaryItem records the current page view for PreviewPageChangeListener.
 */
package app.factory;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.data.Media;

import java.util.ArrayList;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPagerAdapter extends PagerAdapter {
    public final PreviewImageActivity activity;
    /**
     * Maps a position to its PreviewPageHolder; only positions instantiated and not yet destroyed
     * have entries.
     */
    public final SparseArray holders;
    public final PreviewScaleAction onScale;
    public final PreviewScaleAction onScaleEnd;
    /**
     * Filled outside this class; every element must be a PreviewItem, because instantiateItem and
     * setPrimaryItem cast to it.
     */
    public final ArrayList items = new ArrayList();
    public View primaryView;

    public PreviewPagerAdapter(PreviewImageActivity previewImageActivity, PreviewScaleAction previewScaleAction, PreviewScaleAction previewScaleAction2) {
        this.activity = previewImageActivity;
        this.onScale = previewScaleAction;
        this.onScaleEnd = previewScaleAction2;
        this.holders = new SparseArray();
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int i10, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "any");
        viewPager.removeView((View) obj);
        // Dropping the holder means a later visit to this position inflates a new view and loads
        // the image again.
        this.holders.remove(i10);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i10) {
        PreviewPageHolder previewPageHolder = (PreviewPageHolder) this.holders.get(i10);
        ConstraintLayout root;
        if (previewPageHolder == null) {
            Media media = ((PreviewItem) this.items.get(i10)).media;
            // Built at most once per position while it stays cached; all holders share the two
            // scale actions passed to the adapter.
            PreviewPageHolder previewPageHolder2 = new PreviewPageHolder(this.activity, (ViewPager) viewPager, media, this.onScale, this.onScaleEnd);
            root = previewPageHolder2.binding.root;
            this.holders.put(i10, previewPageHolder2);
        } else {
            root = previewPageHolder.binding.root;
        }
        viewPager.addView(root);
        return root;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "any");
        return view == obj;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewPager, int i10, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "any");
        // This view is what PreviewPageChangeListener looks up when a page is selected.
        this.primaryView = (View) obj;
        PreviewItem previewItem = (PreviewItem) this.items.get(i10);
    }
}
