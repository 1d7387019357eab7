/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment.LevelAdapter): the
 * holder of one pad level card (item_classical_level): Chinese numeral, name, lesson count, the
 * intro toggle text, the intro and the column the lesson rows are added to.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function3;

public final class LevelViewHolder implements ViewBinding {
    /** Inflates a card: (LayoutInflater, parent ViewGroup, attachToParent Boolean). */
    public static final Function3 INFLATER = (inflater, parent, attach) ->
            inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);

    public final View root;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView countText;
    public final TextView toggleText;
    public final TextView introText;
    public final LinearLayout lessonContainer;

    public LevelViewHolder(View root) {
        this.root = root;
        this.numberText = root.findViewById(R.id.index);
        this.titleText = root.findViewById(R.id.title);
        this.countText = root.findViewById(R.id.count);
        this.toggleText = root.findViewById(R.id.toggle);
        this.introText = root.findViewById(R.id.intro);
        this.lessonContainer = root.findViewById(R.id.lessons);
    }

    public static LevelViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LevelViewHolder(inflater.inflate(R.layout.item_classical_level, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
