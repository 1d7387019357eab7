/*
 * Minimal pager adapter base. Subclasses must provide the page count and the view-to-object
 * matching, and must override instantiateItem and destroyItem, whose defaults throw
 * UnsupportedOperationException. The other lifecycle hooks do nothing by default. It keeps a
 * DataSetObservable and at most one registered observer.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public void destroyItem(ViewPager viewPager, int i, Object obj) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public abstract int getCount();

    public Object instantiateItem(ViewPager viewPager, int i) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    public void notifyDataChanged() {
    }

    /**
     * Keeps only the latest observer. Registering again replaces the earlier one rather than
     * adding to a list.
     */
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        synchronized (this) {
            this.observer = dataSetObserver;
        }
    }

    public void setPrimaryItem(ViewPager viewPager, int i, Object obj) {
    }

    public void startUpdate(ViewPager viewPager) {
    }
}
