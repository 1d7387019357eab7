/*
 * Binds a card that shows one poem's details: its title line, every quoted sentence with an
 * optional translation, and the first analysis text. The card's views come from a
 * LayoutCardDetailBinding holder, and quote rows are inflated into a container on each bind. The
 * more button is routed through ActionRouter(5, this). unbind and onViewDetached only check the
 * holder for null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.AnalysisText;
import com.cyraren.archaism.data.PoemResponse;
import com.cyraren.archaism.data.Quote;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

public final class PoemDetailDelegate implements ArticleListAdapter {
   public final Function0 viewProvider;

   public PoemDetailDelegate(Function0 viewProvider) {
      viewProvider.getClass();
      this.viewProvider = viewProvider;
   }

   @Override
   public final void unbind(ViewBinding holder) {
      ((LayoutCardDetailBinding)holder).getClass();
   }

   @Override
   public final void bind(ViewBinding holder, Object data, int index) {
      LayoutCardDetailBinding binding = (LayoutCardDetailBinding)holder;
      CardMorePoemDetail item = (CardMorePoemDetail)data;
      binding.getClass();
      TextView analysis = binding.analysis;
      item.getClass();
      PoemResponse poem = item.poem;
      ClickBinder2.setOnClick(binding.moreButton, new ActionRouter(5, this));
      TextView title = binding.title;
      String poemTitle = poem.getTitle();
      String dynasty = poem.getDynasty();
      String author = poem.getAuthor();
      // The title joins the poem title, dynasty and author with fixed separator strings, with the
      // title first and the author last.
      title.setText(BindingFactory.appendAll("\u300a", poemTitle, "\u300b\u2014\u2014", dynasty, "\u00b7").append(author).toString());
      ViewGroup quoteContainer = binding.quoteContainer;
      // Rows from an earlier bind are removed first, so a reused holder does not stack the quotes
      // of two poems.
      quoteContainer.removeAllViews();
      ArrayList quotes = poem.getContent();
      int size = quotes.size();
      int position = 0;

      while(true) {
         // Visibility starts at GONE for each quote and becomes VISIBLE only when its translation
         // is not empty.
         int visibility = View.GONE;
         if (position >= size) {
            break;
         }

         Object element = quotes.get(position);
         position++;
         Quote quote = (Quote)element;
         View itemView = LayoutInflater.from(binding.root.getContext()).inflate(R.layout.item_more_quote, quoteContainer, false);
         int id = R.id.content;
         TextView content = (TextView)ViewBindings.findChildViewById(itemView, R.id.content);
         if (content != null) {
            id = R.id.translate;
            TextView translate = (TextView)ViewBindings.findChildViewById(itemView, R.id.translate);
            if (translate != null) {
               ConstraintLayout layout = (ConstraintLayout)itemView;
               content.setText(quote.getSentence());
               if (quote.getTranslation().length() != 0) {
                  visibility = View.VISIBLE;
               }

               translate.setVisibility(visibility);
               translate.setText(quote.getTranslation());
               quoteContainer.addView(layout);
               continue;
            }
         }

         // A row missing either child leads here, and the bind stops, keeping the rows added so
         // far.
         ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
         return;
      }

      List analysisList = poem.getAnalysis();
      AnalysisText first;
      String piccontent;
      // Only the first analysis entry is shown. A null list, an empty list or a null content all
      // become the empty string, which hides both the analysis label and its text.
      if (analysisList != null && (first = (AnalysisText)CollectionsKt.firstOrNull(analysisList)) != null) {
         piccontent = first.getContent();
      } else {
         piccontent = null;
      }

      if (piccontent == null) {
         piccontent = "";
      }

      int labelVisibility = piccontent.length() == 0 ? View.GONE : View.VISIBLE;
      binding.analysisTitle.setVisibility(labelVisibility);
      analysis.setVisibility(piccontent.length() == 0 ? View.GONE : View.VISIBLE);
      analysis.setText(piccontent);
   }

   @Override
   public final void onViewDetached(ViewBinding holder) {
      ((LayoutCardDetailBinding)holder).getClass();
   }

   @Override
   public final boolean shouldAnimate() {
      // Cards bound by this delegate are never animated.
      return false;
   }
}
