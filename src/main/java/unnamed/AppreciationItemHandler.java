/*
 * Item callbacks for AppreciationFragment's lists, with kind choosing the behavior. Kind 0 runs
 * when a text item is tapped and plays the audio of that item and of every text item after it. The
 * other kind binds an analysis entry; only for entries of type img does it load the image and
 * attach a click action.
 */
package unnamed;

import com.cyraren.archaism.data.AppreciationAnalysis;
import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppreciationItemHandler implements Function3 {
   public final int kind;
   public final AppreciationFragment fragment;

   public AppreciationItemHandler(AppreciationFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object holder, Object position, Object item) {
      return a(holder, position, item);
   }

   public final Object a(Object holder, Object position, Object item) {
      AppreciationFragment fragment = this.fragment;
      switch (this.kind) {
      case 0: {
         TextItemHolder textHolder = (TextItemHolder) holder;
         AppreciationContent content = (AppreciationContent) item;
         textHolder.getClass();
         content.getClass();
         ArrayList contents = fragment.getViewModelAppreciation().contents.getItems();
         ArrayList textContents = new ArrayList<>();
         int size = contents.size();
         int i = 0;
         while (i < size) {
            Object entry = contents.get(i);
            i++;
            // Only entries of type text enter textContents, so entries of other types are skipped
            // when the start index is found.
            if (Intrinsics.areEqual(((AppreciationContent) entry).getType(), "text")) {
               textContents.add(entry);
            }
         }

         // Play from the tapped text item to the end
         int start = textContents.indexOf(content);
         // With text items [A, B, C] and B tapped, start is 1 and [B, C] remains. If the item is
         // not found, sq0.a is used instead.
         Iterable remaining = (Iterable) (start != -1 ? textContents.subList(start, textContents.size()) : sq0.a);
         ArrayList audioUrls = new ArrayList<>(ListUtils.capacityOf(remaining));
         for (AppreciationContent remainingContent : (Iterable<AppreciationContent>) remaining) {
            audioUrls.add(remainingContent.getAudioUrl());
         }

         AudioPlayerViewModel audioPlayer = fragment.getViewModelAudioPlay();
         ArrayList playable = new ArrayList<>();
         int urlCount = audioUrls.size();
         int j = 0;
         while (j < urlCount) {
            Object url = audioUrls.get(j);
            j++;
            // Empty URLs are dropped so that only items with audio reach the player. load then
            // starts at index 0, with 0.8F passed through.
            if (((String) url).length() > 0) {
               playable.add(url);
            }
         }

         audioPlayer.load(playable, 0, 0.8F);
         CustomButton playButton = fragment.binding.playButton;
         if (playButton != null) {
            playButton.setPlaying(true);
         }

         return Unit.INSTANCE;
      }
      default: {
         BindingViewHolder viewHolder = (BindingViewHolder) holder;
         AppreciationAnalysis analysis = (AppreciationAnalysis) item;
         viewHolder.getClass();
         o84 binding = viewHolder.binding;
         analysis.getClass();
         // Entries of any other type leave the holder as it was.
         if (Intrinsics.areEqual(analysis.getType(), "img")) {
            ra3 request = (ra3) com.bumptech.glide.a.e(fragment.getContext()).n(analysis.getSrc()).f();
            ImagePaneBinding imageBinding = (ImagePaneBinding) binding;
            request.B(imageBinding.imageView);
            ViewUtils.setOnClick(imageBinding.imageView, new ClickAction(2, fragment, analysis));
         }

         return Unit.INSTANCE;
      }
      }
   }
}
