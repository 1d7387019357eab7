/*
 * Tracks which page object is primary, and releases page objects that implement ViewModelOwner
 * when the pager destroys them.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public abstract class TrackedPagerAdapter extends BasePagerAdapter {
    public ViewModelOwner primaryFragment;

    public TrackedPagerAdapter(FragmentRegistry fm) {
        super(fm, 1);
    }

    @Override
    public final void destroyItem(ViewPager container, int i, Object object) {
        super.destroyItem(container, i, object);
        ViewModelOwner viewModelOwner = object instanceof ViewModelOwner ? (ViewModelOwner) object : null;
        if (viewModelOwner != null) {
            viewModelOwner.release();
        }
        // The primary reference is dropped when that page is destroyed, so the field does not keep
        // holding a destroyed page.
        if (object.equals(this.primaryFragment)) {
            this.primaryFragment = null;
        }
    }

    @Override
    public final void setPrimaryItem(ViewPager container, int i, Object object) {
        super.setPrimaryItem(container, i, object);
        // A primary page that is not a ViewModelOwner sets the field to null.
        this.primaryFragment = object instanceof ViewModelOwner ? (ViewModelOwner) object : null;
    }
}
