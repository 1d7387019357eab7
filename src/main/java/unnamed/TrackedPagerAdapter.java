/*
 * Tracks which page object is primary, and releases page objects that implement Fragment
 * when the pager destroys them.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public abstract class TrackedPagerAdapter extends BasePagerAdapter {
    public Fragment primaryFragment;

    public TrackedPagerAdapter(FragmentRegistry fm) {
        super(fm, 1);
    }

    @Override
    public final void destroyItem(ViewPager container, int i, Object object) {
        super.destroyItem(container, i, object);
        Fragment viewModelOwner = object instanceof Fragment ? (Fragment) object : null;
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
        // A primary page that is not a Fragment sets the field to null.
        this.primaryFragment = object instanceof Fragment ? (Fragment) object : null;
    }
}
