/*
 * View binding of course_segment.xml as CourseSegmentView keeps it: the root, the sentence list,
 * the play / next / previous buttons, the title and the translation toggle.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.CustomButton;

public final class CourseSegmentBinding implements ViewBinding {
    public final View root;
    public final RecyclerView list;
    public final CustomButton next;
    public final CustomButton play;
    public final CustomButton prev;
    public final TextView title;
    public final TextView translate;

    public CourseSegmentBinding(View root, RecyclerView list, CustomButton next, CustomButton play, CustomButton prev,
            TextView title, TextView translate) {
        this.root = root;
        this.list = list;
        this.next = next;
        this.play = play;
        this.prev = prev;
        this.title = title;
        this.translate = translate;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
