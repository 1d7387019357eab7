/*
 * Missing from the first commit (an R8-merged click listener: an int value, a kind and a payload);
 * written with the one kind its caller uses. Kind 1: PadSideNavigation's tab row at index value
 * was tapped; the navigation's OnTabSelectedListener, if set, gets the index (the listener then
 * selects the tab, which marks the row through PadSideNavigation.selectTab).
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.widget.PadSideNavigation;

public final class SideTabClickListener implements View.OnClickListener {
    public final int value;
    public final int kind;
    public final Object payload;

    public SideTabClickListener(int value, int kind, Object payload) {
        this.value = value;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                OnTabSelectedListener listener = ((PadSideNavigation) this.payload).onTabSelectedListener;
                if (listener != null) {
                    listener.onTabSelected(this.value);
                }
                return;
            }
            default:
                throw new IllegalStateException("SideTabClickListener kind " + this.kind + " not written yet");
        }
    }
}
