/*
 * View binding of appreciation_poetry_analysis (AppreciationPoetryAnalysisView): all views but next
 * are optional (the pad and phone forms of the layout differ). playButton is the play view under
 * the name the click handlers read.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.CustomButton;

public final class AppreciationBinding2 implements ViewBinding {
    public final View rootView;
    public final View divider;
    public final RecyclerView list;
    public final CustomButton next;
    public final CustomButton play;
    public final CustomButton playButton;
    public final CustomButton prev;
    public final TextView title;
    public final TextView type;

    public AppreciationBinding2(View rootView, View divider, RecyclerView list, CustomButton next, CustomButton play, CustomButton prev, TextView title, TextView type) {
        this.rootView = rootView;
        this.divider = divider;
        this.list = list;
        this.next = next;
        this.play = play;
        this.playButton = play;
        this.prev = prev;
        this.title = title;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
