/*
 * View binding of the exercise statistics card of the recitation home (id stats_panel in
 * fragment_poem_home): header, title, percentage, progress bar, count and note.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

/**
 * Holds the six views of one stats card. Every field is non-null once bind returns, because bind
 * throws on the first required id it cannot find.
 */
public final class StatsPanelBinding implements ViewBinding {
    public final View root;
    public final View header;
    public final TextView title;
    public final TextView percentText;
    public final ProgressBar progressBar;
    public final TextView countText;
    public final TextView noteText;

    /**
     * Only stores the references it is given; no lookup or null check happens here, so the
     * non-null rule holds only for instances made by bind.
     */
    public StatsPanelBinding(View root, View header, TextView title, TextView percentText, ProgressBar progressBar, TextView countText, TextView noteText) {
        this.root = root;
        this.header = header;
        this.title = title;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.countText = countText;
        this.noteText = noteText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Searches rootView's descendants by id in a fixed order: header, title, percent, progress,
     * count, note. The first lookup that returns null stops the search.
     */
    public static StatsPanelBinding bind(View rootView) {
        // id is reassigned just before each lookup, so after a failed lookup it still holds the
        // missing view's id, and the exception names exactly that view.
        int id = R.id.stats_header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.stats_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.stats_percent;
                TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (percentText != null) {
                    id = R.id.stats_progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.stats_count;
                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (countText != null) {
                            id = R.id.stats_note;
                            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (noteText != null) {
                                return new StatsPanelBinding(rootView, header, title, percentText, progressBar, countText, noteText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the id into its full
        // resource name, so a layout lacking stats_count gives a message ending in
        // ":id/stats_count".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
