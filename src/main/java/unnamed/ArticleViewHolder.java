/*
 * View binding of one article row of GuideArticleView's list (item_guide_article): the playing
 * indicator, the keyword chips, the sentence and its translation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.FlowLayout;

/**
 * Holds the views of one inflated row, a LinearLayout root with an indicator view, a FlowLayout
 * and two TextViews. inflate builds the row from R.layout.item_guide_article and can add it to a
 * parent. bind then looks up each child view by id, in order, and returns the holder only when all
 * four are found.
 */
public final class ArticleViewHolder implements ViewBinding {
    public final LinearLayout root;
    public final View indicator;
    public final FlowLayout keywords;
    public final TextView sentence;
    public final TextView translation;

    public ArticleViewHolder(LinearLayout root, View indicator, FlowLayout keywords, TextView sentence, TextView translation) {
        this.root = root;
        this.indicator = indicator;
        this.keywords = keywords;
        this.sentence = sentence;
        this.translation = translation;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ArticleViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attachToParent false and added by hand. With true,
        // LayoutInflater would return the parent instead of the row, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.item_guide_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArticleViewHolder bind(View root) {
        // id always holds the id being looked up, so when a lookup fails the exception below names
        // the first view that is missing.
        int id = R.id.indicator;
        View indicator = ViewBindings.findChildViewById(root, id);
        if (indicator != null) {
            id = R.id.keywords;
            FlowLayout keywords = ViewBindings.findChildViewById(root, id);
            if (keywords != null) {
                id = R.id.sentence;
                TextView sentence = ViewBindings.findChildViewById(root, id);
                if (sentence != null) {
                    id = R.id.translation;
                    TextView translation = ViewBindings.findChildViewById(root, id);
                    if (translation != null) {
                        // The cast expects the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException here.
                        return new ArticleViewHolder((LinearLayout) root, indicator, keywords, sentence, translation);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
