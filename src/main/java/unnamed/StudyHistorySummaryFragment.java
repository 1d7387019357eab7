/*
 * Shows the summary screen for one study-history entry. bindViews wires click handlers and
 * recycler views. loadData then reads the lazily produced history item, fills the title, headline
 * stat and accuracy, and decides whether the mistake column shows. It then launches a request
 * through the view model. updateList and updateMistakes take results and toggle list, empty-state
 * and container visibility. showMistakes is set in loadData and read by updateList, so loadData
 * must run before list results arrive.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.StudyHistoryItem;
import com.cyraren.archaism.data.StudyHistorySummaryResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class StudyHistorySummaryFragment extends BaseFragment {

   /**
    * Created on first getValue, so getBinding inflates on demand; every method goes through
    * getBinding instead of keeping view references.
    */
   public final Lazy binding;

   /**
    * Resolves RequestRetryController on first getValue in loadData, which is when the store,
    * factory and extras lambdas are first consulted.
    */
   public final ViewModelLazy viewModel;

   /**
    * Produced lazily under the key "history_item"; loadData treats a null result as fatal for the
    * screen.
    */
   public final Lazy historyItem;

   public final ArticleList listAdapter;

   public final ArticleList mistakeAdapter;

   public final ArticleList detailAdapter;

   public final ArrayList items;

   /**
    * Starts true and is recomputed in loadData: false only for type 3, which hides the mistake
    * column and makes updateList submit an empty list.
    */
   public boolean showMistakes;

   public StudyHistorySummaryResponse summary;

   public StudyHistorySummaryFragment() {
      this.binding = LazyKt.lazy(new FragmentLambda(this, 1));
      StudyHistorySummaryFragment$ownerProvider ownerProducer = new StudyHistorySummaryFragment$ownerProvider(this);
      // The store getter, factory and extras lambdas share this one lazy owner, which
      // ownerProvider returns as this fragment; the extras producer passed is null.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StudyHistorySummaryFragment$storeProvider(ownerProducer));
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RequestRetryController.class), new StudyHistorySummaryFragment$storeGetter(owner), new StudyHistorySummaryFragment$factoryProvider(this, owner), new StudyHistorySummaryFragment$extrasProvider(null, owner));
      this.historyItem = LazyKt.lazy(new ReviewSuccessAction(0, this, "history_item"));
      this.listAdapter = CoroutinePriority.createArticleList();
      this.mistakeAdapter = CoroutinePriority.createArticleList();
      this.detailAdapter = CoroutinePriority.createArticleList();
      this.items = new ArrayList<>();
      this.showMistakes = true;
   }

   public final StudyHistorySummaryBinding getBinding() {
      return (StudyHistorySummaryBinding) this.binding.getValue();
   }

   /**
    * Writes the percentage to whichever accuracy views the layout has, the plain text view, the
    * stats card or both; the card also gets the fixed label "正确率" (accuracy) and a "%" unit.
    */
   public final void setAccuracy(String text) {
      TextView accuracyView = getBinding().accuracyView;
      if (accuracyView != null) {
         accuracyView.setText((CharSequence)text);
      }

      StatsSectionBinding accuracyCard = getBinding().accuracyCard;
      if (accuracyCard != null) {
         accuracyCard.tvStatsLabel.setText((CharSequence)"正确率");
         ((TextView)accuracyCard.tvStatsValue).setText((CharSequence)text);
         ((TextView)accuracyCard.tvStatsUnit).setText((CharSequence)"%");
      }
   }

   /**
    * Filled positionally: summaryValue1 gets the label, summaryValue2 the value and summaryValue3
    * the unit, while the card gets them in its label, value and unit slots.
    */
   public final void setSummaryStats(String label, String value, String unit) {
      TextView summaryLabel1 = getBinding().summaryValue1;
      if (summaryLabel1 != null) {
         summaryLabel1.setText((CharSequence)label);
      }

      TextView summaryLabel2 = getBinding().summaryValue2;
      if (summaryLabel2 != null) {
         summaryLabel2.setText((CharSequence)value);
      }

      TextView summaryLabel3 = getBinding().summaryValue3;
      if (summaryLabel3 != null) {
         summaryLabel3.setText((CharSequence)unit);
      }

      StatsSectionBinding summaryCard = getBinding().summaryCard;
      if (summaryCard != null) {
         summaryCard.tvStatsLabel.setText((CharSequence)label);
         ((TextView)summaryCard.tvStatsValue).setText((CharSequence)value);
         ((TextView)summaryCard.tvStatsUnit).setText((CharSequence)unit);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater) {
      return getBinding().root;
   }

   @Override
   public final void onViewCreated(View view) {
      // Only the back button is bound unconditionally; close and close_pill are bound only when
      // found. Each ReviewListInitializer is built with a distinct index, 0 to 5.
      ClickBinder2.bindClick(getBinding().backButton, new ReviewListInitializer(this, 0));
      View closeView = getBinding().root.findViewById(R.id.close);
      if (closeView != null) {
         ClickBinder2.bindClick(closeView, new ReviewListInitializer(this, 1));
      }

      View closePill = getBinding().root.findViewById(R.id.close_pill);
      if (closePill != null) {
         ClickBinder2.bindClick(closePill, new ReviewListInitializer(this, 2));
      }

      if (getBinding().mistakeSection == null) {
         TextView mistakeHeader = getBinding().mistakeHeader;
      }

      // With mistakeSection present, the mistake list and empty state come from its value and unit
      // slots, otherwise from mistakeRecycler and detailEmptyState. loadData and updateList repeat
      // this lookup, so all three must change together.
      StatsSectionBinding mistakeSection = getBinding().mistakeSection;
      RecyclerView mistakeList;
      if (mistakeSection != null) {
         mistakeList = (RecyclerView)mistakeSection.tvStatsValue;
      } else {
         mistakeList = getBinding().mistakeRecycler;
      }

      StatsSectionBinding emptySection = getBinding().mistakeSection;
      EmptyLayoutBinding emptyState;
      if (emptySection != null) {
         emptyState = (EmptyLayoutBinding)emptySection.tvStatsUnit;
      } else {
         emptyState = getBinding().detailEmptyState;
      }

      // The message ("暂无相关错题", no related mistakes) is set once here; updateList only toggles its
      // visibility.
      if (emptyState != null) {
         emptyState.emptyMessage.setText((CharSequence)"暂无相关错题");
      }

      if (mistakeList != null) {
         RecyclerDsl.setUpBindings(mistakeList, new ReviewListInitializer(this, 3));
      }

      if (mistakeList != null) {
         // Adds a 12 dp item gap; index -1 appends after existing decorations.
         mistakeList.addItemDecoration(new SpacingDecoration(BundleUtils.dp(12), 0, 0), -1);
      }

      RecyclerDsl.setUpBindings(getBinding().detailRecycler, new ReviewListInitializer(this, 4));
      RecyclerDsl.setUpBindings(getBinding().filterRecycler, new ReviewListInitializer(this, 5));
   }

   @Override
   public final void loadData() {
      StudyHistoryCardDisplay item = (StudyHistoryCardDisplay)this.historyItem.getValue();
      if (item == null) {
         // Without an item the screen shows the network error string and closes its activity.
         MessageToaster.show(R.string.error_network);
         this.requireActivity().finish();
      } else {
         int type = item.rawType;
         TextView title = (TextView)this.getBinding().root.findViewById(R.id.title);
         if (title != null) {
            String titleText;
            // Types 0 and 1 share "课程总结" (course); 2 level, 3 review, 4 past exam; any other type,
            // e.g. 7, gets "学习总结" (study).
            if (type != 0 && type != 1) {
               if (type == 2) {
                  titleText = "关卡总结";
               } else if (type == 3) {
                  titleText = "复习总结";
               } else if (type == 4) {
                  titleText = "真题总结";
               } else {
                  titleText = "学习总结";
               }
            } else {
               titleText = "课程总结";
            }

            title.setText((CharSequence)titleText);
         }

         // Both extra stats rows are always hidden (8 is View.GONE).
         this.getBinding().statsRowB.setVisibility(View.GONE);
         this.getBinding().statsRowA.setVisibility(View.GONE);
         StudyHistoryItem raw = item.raw;
         // Label is level duration for 2, exercises for 3, score for 4, otherwise this session;
         // the unit below follows the same branching (道, 分, 分钟).
         String label1 = type == 2 ? "闯关时长" : (type == 3 ? "习题" : (type == 4 ? "得分" : "本次学习"));
         String value1;
         if (type == 3) {
            value1 = String.valueOf(raw.getQuestionCount());
         } else if (type == 4) {
            // A numeric score is formatted with one decimal digit; a non-numeric string is shown
            // as is, and a blank one as "0".
            Float score = StringsKt.toFloatOrNull(raw.getScore());
            if (score != null) {
               value1 = HighlightSpans.formatFloat(score.floatValue(), 1);
            } else {
               value1 = raw.getScore();
               if (StringsKt.isBlank(value1)) {
                  value1 = "0";
               }
            }
         } else {
            // Negative durations clamp to 0. Example: 90 seconds gives 1.5, ceiled to 2 minutes;
            // 30 seconds gives 0.5, ceiled to 1.
            int seconds = raw.getDuration();
            int minutes = seconds < 0 ? 0 : seconds;
            if (minutes == 0) {
               minutes = 0;
            } else {
               // durations are in seconds; any non-zero time shows at least one minute
               minutes = MathUtils.ceilToInt((float)minutes / 60.0F);
               if (minutes < 1) {
                  minutes = 1;
               }
            }

            value1 = String.valueOf(minutes);
         }

         String unit = type == 3 ? "道" : (type == 4 ? "分" : "分钟");
         this.setSummaryStats(label1, value1, unit);
         // Rounded up to a whole percent, so "87.2" shows 88; an unparseable string shows 0.
         Float accuracy = StringsKt.toFloatOrNull(raw.getAccuracy());
         String accuracyPercent = "0";
         if (accuracy != null) {
            accuracyPercent = String.valueOf(MathUtils.ceilToInt(accuracy.floatValue()));
         }

         this.setAccuracy(accuracyPercent);
         // The mistake header, mistake_panel and column_divider below all follow this flag,
         // VISIBLE (0) or GONE (8).
         this.showMistakes = type != 3;
         StatsSectionBinding mistakeSection = this.getBinding().mistakeSection;
         View titleView;
         if (mistakeSection != null) {
            titleView = (View)mistakeSection.tvStatsLabel;
         } else {
            titleView = (View)this.getBinding().mistakeHeader;
         }

         if (titleView != null) {
            if (this.showMistakes) {
               titleView.setVisibility(View.VISIBLE);
            } else {
               titleView.setVisibility(View.GONE);
            }
         }

         titleView = this.getBinding().root.findViewById(R.id.mistake_panel);
         if (titleView != null) {
            if (this.showMistakes) {
               titleView.setVisibility(View.VISIBLE);
            } else {
               titleView.setVisibility(View.GONE);
            }
         }

         titleView = this.getBinding().root.findViewById(R.id.column_divider);
         if (titleView != null) {
            if (this.showMistakes) {
               titleView.setVisibility(View.VISIBLE);
            } else {
               titleView.setVisibility(View.GONE);
            }
         }

         // The cast requires left_column to sit in a LinearLayout. With mistakes shown it takes
         // width 0 and weight 1 to share the row, padded on both sides; otherwise weight 0, no
         // horizontal padding, plus applyLayoutStyle.
         LinearLayout leftColumn = (LinearLayout)this.getBinding().root.findViewById(R.id.left_column);
         if (leftColumn != null) {
            ViewGroup.LayoutParams layoutParams = leftColumn.getLayoutParams();
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams)layoutParams;
            if (this.showMistakes) {
               leftParams.width = 0;
               leftParams.weight = 1.0F;
               leftColumn.setPadding(this.getResources().getDimensionPixelSize(R.dimen.pad_content_padding), leftColumn.getPaddingTop(), this.getResources().getDimensionPixelSize(R.dimen.pad_content_padding), leftColumn.getPaddingBottom());
            } else {
               leftParams.weight = 0.0F;
               JobKey.applyLayoutStyle(9, 16, 0, (View)leftColumn, false);
               leftColumn.setPadding(0, leftColumn.getPaddingTop(), 0, leftColumn.getPaddingBottom());
            }

            leftColumn.setLayoutParams(leftParams);
         }

         // Looked up again because the earlier variable now holds the divider; the style applies
         // whether or not the panel is visible.
         View mistakePanel = this.getBinding().root.findViewById(R.id.mistake_panel);
         if (mistakePanel != null) {
            JobKey.applyLayoutStyle(1, 3, 0, mistakePanel, false);
         }

         RequestRetryController vm = (RequestRetryController)this.viewModel.getValue();
         long id = item.id;
         FragmentLambda fragmentCallback = new FragmentLambda(this, 0);
         CallbackDispatcher resultCallback = new CallbackDispatcher(1, this, item);
         CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
         // Callbacks are filled before launch: onLoad carries the history id, onError combines the
         // item-bound dispatcher with the fragment callback, and onEmpty wraps the fragment
         // callback.
         RequestCallbacks callbacks = new RequestCallbacks();
         callbacks.onLoad = new ScheduledCallLambda(12, id, null);
         callbacks.onError = new CallbackDispatcher(16, resultCallback, fragmentCallback);
         callbacks.onEmpty = new ErrorHandler(fragmentCallback, 10);
         Dispatchers dispatcher = Dispatchers.INSTANCE;
         CoreUtils.launchRequest(callbacks, null, scope, Dispatchers.getMain(), 2);
      }
   }

   /**
    * When showMistakes is false an empty list is submitted and both empty state and recycler go
    * GONE. Otherwise the list is submitted and exactly one of them shows: the empty message for an
    * empty list, the recycler for a non-empty one.
    */
   public final void updateList(List list) {
      this.items.clear();
      this.items.addAll((Collection)list);
      if (!this.showMistakes) {
         this.listAdapter.submitList(EmptyList.INSTANCE, null, null);
         StatsSectionBinding section = this.getBinding().mistakeSection;
         EmptyLayoutBinding emptyState;
         if (section != null) {
            emptyState = (EmptyLayoutBinding)section.tvStatsUnit;
         } else {
            emptyState = this.getBinding().detailEmptyState;
         }

         if (emptyState != null) {
            emptyState.root.setVisibility(View.GONE);
         }

         section = this.getBinding().mistakeSection;
         RecyclerView mistakeList;
         if (section != null) {
            mistakeList = (RecyclerView)section.tvStatsValue;
         } else {
            mistakeList = this.getBinding().mistakeRecycler;
         }

         if (mistakeList != null) {
            mistakeList.setVisibility(View.GONE);
         }
      } else {
         this.listAdapter.submitList(list, null, null);
         StatsSectionBinding section = this.getBinding().mistakeSection;
         EmptyLayoutBinding emptyState;
         if (section != null) {
            emptyState = (EmptyLayoutBinding)section.tvStatsUnit;
         } else {
            emptyState = this.getBinding().detailEmptyState;
         }

         if (emptyState != null) {
            View emptyRoot = emptyState.root;
            if (list.isEmpty()) {
               emptyRoot.setVisibility(View.VISIBLE);
            } else {
               emptyRoot.setVisibility(View.GONE);
            }
         }

         section = this.getBinding().mistakeSection;
         RecyclerView mistakeList;
         if (section != null) {
            mistakeList = (RecyclerView)section.tvStatsValue;
         } else {
            mistakeList = this.getBinding().mistakeRecycler;
         }

         if (mistakeList != null) {
            if (!((Collection)list).isEmpty()) {
               mistakeList.setVisibility(View.VISIBLE);
            } else {
               mistakeList.setVisibility(View.GONE);
            }
         }
      }

   }

   /**
    * Container visibility follows the raw size including nulls, while the adapter gets only
    * non-null entries; e.g. [a, null, b] shows the container and submits [a, b].
    */
   public final void updateMistakes(ArrayList items) {
      View container = this.getBinding().mistakeContainer;
      if (!items.isEmpty()) {
         container.setVisibility(View.VISIBLE);
      } else {
         container.setVisibility(View.GONE);
      }

      ArrayList nonNullItems = new ArrayList<>();
      int size = items.size();
      for (int i = 0; i < size; i++) {
         Object item = items.get(i);
         if (item != null) {
            nonNullItems.add(item);
         }
      }

      this.mistakeAdapter.submitList(nonNullItems, null, null);
   }

}
