/*
 * View binding for layout fragment_knowledge.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the knowledge screen's views, among them a left panel with its title, list, close pill,
 * container and result frame; it has no inflate or bind method, so the constructor's caller
 * supplies every view, and getRoot returns rootView.
 */
public final class FragmentKnowledgeBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * center is typed only as View, so callers can rely on nothing beyond the base View methods.
     */
    public final View center;
    public final LinearLayout padLeftClosePill;
    public final FrameLayout padLeftContainer;
    public final RecyclerView padLeftList;
    public final FrameLayout padLeftPanel;
    public final FrameLayout padLeftResult;
    public final TextView padLeftTitle;

    public FragmentKnowledgeBinding(FrameLayout rootView, View center, LinearLayout padLeftClosePill, FrameLayout padLeftContainer, RecyclerView padLeftList, FrameLayout padLeftPanel, FrameLayout padLeftResult, TextView padLeftTitle) {
        this.rootView = rootView;
        this.center = center;
        this.padLeftClosePill = padLeftClosePill;
        this.padLeftContainer = padLeftContainer;
        this.padLeftList = padLeftList;
        this.padLeftPanel = padLeftPanel;
        this.padLeftResult = padLeftResult;
        this.padLeftTitle = padLeftTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
