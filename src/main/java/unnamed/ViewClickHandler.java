/*
 * Dispatches one-argument callbacks to a CoursePlayerBase, with the action chosen by the integer
 * type fixed at construction. Most types cast the argument to the view class they expect,
 * null-check it and forward to one owner method. These cover player state callbacks, moving to the
 * next step, and the video player's play, seek and fullscreen controls. Type 3 instead receives an
 * ItemRegistry and builds its list: a layout manager, the owner's scope as listener, and bindings
 * for sentence, lesson background and history card items. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.course.CourseVideoPlayerView;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One class serves many views, so the type given to the constructor must match the class its case
 * casts to; otherwise invoke throws ClassCastException.
 */
public final class ViewClickHandler implements Function1 {
   public final int type;
   public final CoursePlayerBase owner;

   public ViewClickHandler(CoursePlayerBase owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object view) {
      int type = this.type;
      Unit unit = Unit.INSTANCE;
      CoursePlayerBase owner = this.owner;
      // Any type outside 0 to 12 falls through to default, which pauses the player through
      // onPlayerPaused$app_release.
      switch (type) {
         case 0:
            TextView it0 = (TextView)view;
            int PANEL_BACKGROUND_COLOR0 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            // getClass() throws NullPointerException for a null argument, so a null view never
            // reaches the owner; every case repeats this check.
            it0.getClass();
            owner.onPlayerStopped$app_release();
            return unit;
         case 1:
            TextView it3 = (TextView)view;
            int color5 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it3.getClass();
            owner.onPlayerStarted$app_release();
            return unit;
         case 2:
            TextView it4 = (TextView)view;
            int color6 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it4.getClass();
            owner.onPlayerPrepared$app_release();
            return unit;
         case 3:
            ItemRegistry registry = (ItemRegistry) view;
            int color = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            registry.getClass();
            // The 14 is a default-arguments mask covering the second to fourth arguments (2, 4 and
            // 8), so only the context is taken as given.
            LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(owner.p0(), null, 0, 0, 14, null);
            // The layout manager is attached before any item type is registered.
            registry.recyclerView.setLayoutManager(layoutManager);
            registry.setListener(owner.scope);
            SentenceItemType types = SentenceItemType.INSTANCE;
            String name = Sentence.class.getName();
            ItemBuilder bindingBuilder = new ItemBuilder(registry, name);
            int color2 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            // Sentence items are bound by BinderLambda(13), which captures nothing, while lesson
            // background items below receive the owner through SwitchLambda(11, owner).
            CoreUtils.configure(bindingBuilder, new BinderLambda(13));
            // Mask 2 in the filter request leaves its second argument to the default, the same for
            // all three item types.
            registry.register(new ItemFilterRequest(types, null, 2, null), bindingBuilder);
            LessonBackgroundItemType types2 = LessonBackgroundItemType.INSTANCE;
            String name2 = LessonBackground.class.getName();
            ItemBuilder bindingBuilder1 = new ItemBuilder(registry, name2);
            int color3 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            CoreUtils.configure(bindingBuilder1, new SwitchLambda(11, owner));
            registry.register(new ItemFilterRequest(types2, null, 2, null), bindingBuilder1);
            HistoryCardItemType types3 = HistoryCardItemType.INSTANCE;
            ProviderFactory2 provider = new ProviderFactory2(22);
            String name3 = HistoryCardEntry.class.getName();
            HistoryCardBinder bindingStep = HistoryCardBinder.INSTANCE;
            ItemBuilder input = new ItemBuilder(registry, name3);
            ItemComponent4 component = new ItemComponent4(provider);
            HistoryCardCallback callback = HistoryCardCallback.INSTANCE;
            // The history card builder is assembled by hand: first its provider component and
            // callback, then its cancel action, then HistoryCardBinder runs on it. Only after all
            // of that is it registered, so the registry receives it fully configured.
            input.setCallbacks(component, callback);
            input.setCancelAction(HistoryCardCancel.INSTANCE);
            bindingStep.invoke(input);
            registry.register(new ItemFilterRequest(types3, null, 2, null), input);
            return unit;
         case 4:
            ImageView image4 = (ImageView)view;
            int color7 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            image4.getClass();
            // The player controls in cases 4 to 7 do nothing while the owner has no videoPlayer.
            CourseVideoPlayerView player4 = owner.videoPlayer;
            if (player4 != null) {
               player4.togglePlayPause();
            }

            return unit;
         case 5:
            View view5 = (View)view;
            int color8 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            view5.getClass();
            CourseVideoPlayerView player5 = owner.videoPlayer;
            if (player5 != null) {
               player5.seekBackward();
            }

            return unit;
         case 6:
            View view6 = (View)view;
            int color9 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            view6.getClass();
            CourseVideoPlayerView player6 = owner.videoPlayer;
            if (player6 != null) {
               player6.seekForward();
            }

            return unit;
         case 7:
            ImageView image7 = (ImageView)view;
            int color10 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            image7.getClass();
            CourseVideoPlayerView player7 = owner.videoPlayer;
            if (player7 != null) {
               player7.enterFullscreen();
            }

            return unit;
         case 8:
            TextView it5 = (TextView)view;
            int color11 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it5.getClass();
            owner.goToNextStep();
            return unit;
         case 9:
            LinearLayout it = (LinearLayout)view;
            int PANEL_BACKGROUND_COLOR = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it.getClass();
            owner.onVideoCompleted$app_release();
            return unit;
         case 10:
            LinearLayout it1 = (LinearLayout)view;
            int p0 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it1.getClass();
            owner.onVideoStarted$app_release();
            return unit;
         // Types 10 and 11 both start the video; they differ only in the view class they expect.
         case 11:
            TextView it6 = (TextView)view;
            int color12 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it6.getClass();
            owner.onVideoStarted$app_release();
            return unit;
         case 12:
            LinearLayout it2 = (LinearLayout)view;
            int color4 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it2.getClass();
            // When the exercise was hidden, the flag is cleared and onPause runs before
            // clearSelection; otherwise only the selection is cleared.
            if (owner.exerciseHidden) {
               owner.exerciseHidden = false;
               owner.onPause();
               owner.clearSelection();
            } else {
               owner.clearSelection();
            }

            return unit;
         default:
            TextView it7 = (TextView)view;
            int color13 = CoursePlayerBase.PANEL_BACKGROUND_COLOR;
            it7.getClass();
            owner.onPlayerPaused$app_release();
            return unit;
      }
   }
}
