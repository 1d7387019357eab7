/*
 * Shows one week's study plan as summary texts, a progress bar and a list of tasks grouped under
 * day headers. onCreate builds the lazy view binding, wires insets and the two toolbar buttons,
 * attaches PlanAdapter, and launches collectors on the view model's weekPlansData flow and on
 * Analytics.weekPlanUpdates. It draws any response from
 * StudyProgressViewModel.Companion.loadWeekPlansResponse at once and then asks the view model for
 * fresh plans, again on every onResume. renderWeekPlans turns a WeekPlansResponse into the texts,
 * a progress fraction and a flat list of DayHeader and TaskItem rows, which PlanAdapter maps to
 * two view types.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.WeekPlan;
import com.cyraren.archaism.data.WeekPlansResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import unnamed.Analytics;
import unnamed.BaseLoadingActivity;
import unnamed.BindingFactory;
import unnamed.BindingInitializer;
import unnamed.BundleUtils;
import unnamed.CallbackDispatcher;
import unnamed.ClickBinder2;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import unnamed.CoreUtils;
import kotlinx.coroutines.flow.Flow;
import unnamed.DayKeySelector;
import unnamed.ErrorUtils;
import unnamed.Exhaustive;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.InsetsCallback;
import unnamed.ItemBinding;
import unnamed.ProgressCollector;
import unnamed.ProgressRunnable;
import unnamed.SelectorLambda;
import unnamed.StudyProgressViewModel;
import unnamed.TaskItemBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.WeekPlanClickHandler;
import unnamed.WeekPlanDetailBinding;
import unnamed.WeekPlanLoadCoroutine;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class WeekPlanDetailActivity extends BaseLoadingActivity {
   public static final WeekPlanDetailActivity.Companion Companion = new WeekPlanDetailActivity.Companion(null);
   /**
    * Each of these three is created on first getValue(), so the binding, view model and adapter
    * are not built during construction, before the Activity has a window or context.
    */
   public final Lazy binding$delegate;
   public final Lazy viewModel$delegate;
   public final Lazy adapter$delegate;

   /**
    * The same BindingInitializer type is used for all three lazies; the second argument 0, 1 or 2
    * selects which object it builds (binding, view model, adapter).
    */
   public WeekPlanDetailActivity() {
      BindingInitializer bindingInitializer = new BindingInitializer(this, 0);
      this.binding$delegate = LazyKt.lazy(bindingInitializer);
      BindingInitializer viewModelInitializer = new BindingInitializer(this, 1);
      this.viewModel$delegate = LazyKt.lazy(viewModelInitializer);
      BindingInitializer adapterInitializer = new BindingInitializer(this, 2);
      this.adapter$delegate = LazyKt.lazy(adapterInitializer);
   }

   /**
    * Every view access in this class goes through here, so the first call inflates the binding and
    * later calls reuse it.
    */
   public final WeekPlanDetailBinding getBinding() {
      return (WeekPlanDetailBinding)this.binding$delegate.getValue();
   }

   /**
    * Order matters: edge-to-edge and the content view come before insets and clicks are wired, and
    * the adapter is attached before any flow or cached response can fill it.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      this.setContentView(this.getBinding().rootView);
      View container = this.findViewById(R.id.container);
      // The inset callback goes on R.id.container rather than the root view, so only that
      // container reacts to system bar insets.
      InsetsCallback insetsListener = new InsetsCallback(26);
      ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);
      // Both buttons share WeekPlanClickHandler and differ only by the index 0 or 1.
      ClickBinder2.bindClick(this.getBinding().backButton, new WeekPlanClickHandler(this, 0));
      ClickBinder2.bindClick(this.getBinding().moreButton, new WeekPlanClickHandler(this, 1));
      RecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.setAdapter((WeekPlanDetailActivity.PlanAdapter)this.adapter$delegate.getValue());
      Lazy viewModel = this.viewModel$delegate;
      // Collection is tied to this Activity through launchIn, so each new weekPlansData value
      // reaches WeekPlanLoadCoroutine for as long as the Activity is alive.
      Flow weekPlansFlow = FlowLiveDataConversions.asFlow(((StudyProgressViewModel)viewModel.getValue()).weekPlansData);
      WeekPlanLoadCoroutine loadCoroutine = new WeekPlanLoadCoroutine(this, null);
      FlowKt.launchIn(FlowKt.onEach(weekPlansFlow, loadCoroutine), LifecycleOwnerKt.getLifecycleScope(this));
      // A second, independent collector on the shared Analytics.weekPlanUpdates flow, handled by
      // ProgressCollector.
      Flow updatesFlow = FlowLiveDataConversions.asFlow(Analytics.weekPlanUpdates);
      ProgressCollector progressCollector = new ProgressCollector(this, null, 5);
      FlowKt.launchIn(FlowKt.onEach(updatesFlow, progressCollector), LifecycleOwnerKt.getLifecycleScope(this));
      // A stored response, if one exists, is drawn immediately so the screen is not blank while
      // requestWeekPlans below fetches new data; a null result just skips this first render.
      WeekPlansResponse response = StudyProgressViewModel.Companion.loadWeekPlansResponse();
      if (response != null) {
         this.renderWeekPlans(response);
      }

      ((StudyProgressViewModel)viewModel.getValue()).requestWeekPlans();
   }

   /**
    * Requests again on every return to the screen, so a plan finished elsewhere shows up here; on
    * first start this follows the request made in onCreate.
    */
   @Override
   public final void onResume() {
      super.onResume();
      ((StudyProgressViewModel)this.viewModel$delegate.getValue()).requestWeekPlans();
   }

   /**
    * Rebuilds the whole screen from one response: counts finished plans, formats the total
    * duration, updates the three texts and the progress bar, then replaces all adapter rows.
    * Calling it twice with the same response gives the same result.
    */
   public final void renderWeekPlans(WeekPlansResponse response) {
      Iterable<WeekPlan> weekPlans = response.getWeekPlans();
      int count;
      // count ends up as the number of plans with isFinished() true; an empty collection
      // short-cuts to 0 without iterating.
      if (weekPlans instanceof Collection && ((Collection)weekPlans).isEmpty()) {
         count = 0;
      } else {
         count = 0;
         for (WeekPlan plan : weekPlans) {
            // ++count only runs for finished plans, and the < 0 test catches int overflow, which
            // throws instead of showing a negative count.
            if (plan.isFinished() && ++count < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }

      int total = response.getWeekPlans().size();
      TextView totalText = this.getBinding().totalText;
      int totalDuration = response.getTotalDuration();
      String durationText;
      // A total of zero or less shows a fixed zero-minute text instead of going through the
      // rounding below.
      if (totalDuration <= 0) {
         durationText = "0分钟";
      } else {
         // Round up to whole minutes
         int minutes = (totalDuration + 59) / 60;
         // Values are rounded up, e.g. 30 becomes 1 minute and 3725 becomes (3725+59)/60 = 63
         // minutes, which takes the hours branch.
         if (minutes < 60) {
            durationText = BindingFactory.withUnit(minutes, "分钟");
         } else {
            // For 63 minutes this gives hours 1 and restMinutes 3 and the mixed text; for 7200 it
            // gives 120 minutes, restMinutes 0, so withUnit shows hours only.
            int hours = minutes / 60;
            int restMinutes = minutes % 60;
            durationText = restMinutes == 0
                    ? BindingFactory.withUnit(hours, "小时")
                    : hours + "小时" + restMinutes + "分钟";
         }
      }

      // Summary line: weekly duration, then finished count over total, e.g. 2 of 5 plans finished
      // gives "2 / 5".
      totalText.setText("本周累计学习 " + durationText + " · " + count + " / " + total + " 已完成");
      this.getBinding().summaryText.setText(response.getSummary());
      this.getBinding().progressText.setText("本周进度" + count + "/" + total);
      // With no plans the fraction is set to 0 instead of dividing by zero; otherwise it is in [0,
      // 1], e.g. 2/5 = 0.4.
      float progress = total > 0 ? (float)count / (float)total : 0.0F;
      // Posted to the progress bar's message queue, so ProgressRunnable runs after pending layout
      // rather than inside this call.
      this.getBinding().progressBar.post(new ProgressRunnable(this, progress));
      WeekPlanDetailActivity.PlanAdapter adapter = (WeekPlanDetailActivity.PlanAdapter)this.adapter$delegate.getValue();
      List<WeekPlan> plans = response.getWeekPlans();
      // items belongs to the adapter and is cleared here, so rows from an earlier render never mix
      // with new ones.
      ArrayList<DetailItem> items = adapter.items;
      items.clear();
      // Plans are sorted by the two selectors in order (second breaks ties of the first) before
      // grouping, so header order and task order within each day follow this sort.
      Function1[] selectors = new Function1[]{new SelectorLambda(29), new DayKeySelector(0)};
      Iterable sorted = (Iterable)CollectionsKt.sortedWith(plans, ComparisonsKt.compareBy(selectors));
      // LinkedHashMap keeps keys in first-seen order, so groups come out in the sorted order; each
      // key is getLessonName(), used here as a date string.
      LinkedHashMap<String, List<WeekPlan>> grouped = new LinkedHashMap<>();

      for (Object element : sorted) {
         WeekPlan plan = (WeekPlan)element;
         String key = plan.getScheduledExecutionTime();
         List<WeekPlan> group = grouped.get(key);
         if (group == null) {
            group = new ArrayList<>();
            grouped.put(key, group);
         }

         group.add(plan);
      }

      ArrayList<DetailItem> out = new ArrayList<>();

      // Each group becomes one DayHeader followed by its tasks, giving the flat list the adapter
      // shows.
      for (Map.Entry<String, List<WeekPlan>> entry : grouped.entrySet()) {
         String key = entry.getKey();
         List<WeekPlan> sortedItems = entry.getValue();
         // Generic label kept whenever the key cannot be read as a date.
         String dayLabel = "当日计划";

         // The key is split on "-" into year, month and day; month is decreased by 1 because
         // Calendar months start at 0. Fewer than three parts or a non-numeric part throws and is
         // swallowed, leaving the generic label.
         try {
            List dateParts = StringsKt.split(key, new String[]{"-"}, false, 0);
            int y = Integer.parseInt((String)dateParts.get(0));
            int m = Integer.parseInt((String)dateParts.get(1)) - 1;
            int d = Integer.parseInt((String)dateParts.get(2));
            // Calendar.set changes only the date fields, and field 7 is DAY_OF_WEEK, where 1 is
            // Sunday through 7 Saturday; a lenient calendar rolls an out-of-range day into the
            // next month instead of failing.
            Calendar cal = Calendar.getInstance();
            cal.set(y, m, d);
            switch(cal.get(7)) {
            case 1:
               dayLabel = "周日计划";
               break;
            case 2:
               dayLabel = "周一计划";
               break;
            case 3:
               dayLabel = "周二计划";
               break;
            case 4:
               dayLabel = "周三计划";
               break;
            case 5:
               dayLabel = "周四计划";
               break;
            case 6:
               dayLabel = "周五计划";
               break;
            case 7:
               dayLabel = "周六计划";
               break;
            default:
               break;
            }
         } catch (Exception e) {
         }

         out.add(new DetailItem.DayHeader(key, dayLabel));

         for (WeekPlan it : sortedItems) {
            out.add(new DetailItem.TaskItem(it));
         }
      }

      // Rows are built in a separate list and added in one step, then notifyDataSetChanged redraws
      // everything, since no per-row diff is kept.
      items.addAll(out);
      adapter.notifyDataSetChanged();
   }

   /**
    * DefaultConstructorMarker only tells this constructor apart; the holder is created once as the static
    * Companion field.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
       * activity from a context that is not an Activity, such as an application context.
       */
      public static void start(Context context) {
         Intent intent = new Intent(context, WeekPlanDetailActivity.class);
         if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }

         context.startActivity(intent);
      }
   }

   /**
    * Closed set of list rows: PlanAdapter treats any subclass other than DayHeader and TaskItem as
    * an error.
    */
   public abstract static class DetailItem {
      public DetailItem(DefaultConstructorMarker marker) {
      }

      public static final class DayHeader extends WeekPlanDetailActivity.DetailItem {
         public final String date;
         public final String dayLabel;

         public DayHeader(String date, String dayLabel) {
            super(null);
            this.date = date;
            this.dayLabel = dayLabel;
         }

         @Override
         public final String toString() {
            return CoreUtils.concat("DayHeader(date=", this.date, ", dayLabel=", this.dayLabel, ")");
         }

         /**
          * Combines both fields as date.hashCode() * 31 + dayLabel.hashCode(), matching equals,
          * which compares the same two fields.
          */
         @Override
         public final int hashCode() {
            int var1 = this.date.hashCode() * 31;
            return this.dayLabel.hashCode() + var1;
         }

         @Override
         public final boolean equals(Object var1) {
            if (this == var1) {
               return true;
            } else if (!(var1 instanceof WeekPlanDetailActivity.DetailItem.DayHeader)) {
               return false;
            } else {
               WeekPlanDetailActivity.DetailItem.DayHeader var2 = (WeekPlanDetailActivity.DetailItem.DayHeader)var1;
               if (!Intrinsics.areEqual(this.date, var2.date)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.dayLabel, var2.dayLabel)) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      }

      public static final class TaskItem extends WeekPlanDetailActivity.DetailItem {
         public final WeekPlan task;

         public TaskItem(WeekPlan task) {
            super(null);
            this.task = task;
         }

         @Override
         public final String toString() {
            return "TaskItem(task=" + this.task + ")";
         }

         @Override
         public final int hashCode() {
            return this.task.hashCode();
         }

         /**
          * Two TaskItems are equal when their WeekPlan objects are equal by CoreUtils.areEqual, so
          * equality depends on WeekPlan's own equals.
          */
         @Override
         public final boolean equals(Object var1) {
            if (this == var1) {
               return true;
            } else if (!(var1 instanceof WeekPlanDetailActivity.DetailItem.TaskItem)) {
               return false;
            } else {
               WeekPlanDetailActivity.DetailItem.TaskItem var2 = (WeekPlanDetailActivity.DetailItem.TaskItem)var1;
               if (!Intrinsics.areEqual(this.task, var2.task)) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      }
   }

   /**
    * Inner class so that onCreateViewHolder can use the Activity's layout inflater; its rows come
    * only from renderWeekPlans.
    */
   public final class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      public final Function1 onItemClick;
      /**
       * Owned by the adapter but filled from outside by renderWeekPlans, which must call
       * notifyDataSetChanged after changing it.
       */
      public final ArrayList<DetailItem> items;

      public PlanAdapter(Function1 onItemClick) {
         super();
         this.onItemClick = onItemClick;
         this.items = new ArrayList<>();
      }

      @Override
      public final int getItemCount() {
         return this.items.size();
      }

      /**
       * Type 0 marks a DayHeader and 1 a TaskItem; onCreateViewHolder relies on these same numbers
       * to choose the layout.
       */
      @Override
      public final int getItemViewType(int position) {
         DetailItem item = this.items.get(position);
         if (item instanceof DetailItem.DayHeader) {
            return 0;
         }

         if (item instanceof DetailItem.TaskItem) {
            return 1;
         }

         // Reached only for a DetailItem subclass outside the two handled ones.
         Exhaustive.fail();
         return 0;
      }

      /**
       * The holder cast matches the item type because getItemViewType and onCreateViewHolder use
       * the same 0/1 mapping.
       */
      @Override
      public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         DetailItem item = this.items.get(position);
         if (item instanceof DetailItem.DayHeader) {
            DayHeaderViewHolder headerHolder = (DayHeaderViewHolder)holder;
            DetailItem.DayHeader header = (DetailItem.DayHeader)item;
            headerHolder.binding.titleView.setText(header.dayLabel);
            return;
         }

         if (item instanceof DetailItem.TaskItem) {
            TaskViewHolder taskHolder = (TaskViewHolder)holder;
            WeekPlan task = ((DetailItem.TaskItem)item).task;
            TaskItemBinding binding = taskHolder.binding;
            TextView titleView = binding.titleView;
            PlanAdapter adapter = PlanAdapter.this;
            int taskType = task.getType();
            // Course titles of type 0 and 1 use this placeholder when the course name is blank;
            // types 2 to 4 have fixed texts and any other type gets a generic task text.
            String placeholder = "暂无";
            String title;
            if (taskType == 0) {
               String courseName = task.getLessonName();
               title = CoreUtils.concat("学习文言文阅读课程《", !StringsKt.isBlank(courseName) ? courseName : placeholder, "》");
            } else if (taskType == 1) {
               String courseName = task.getLessonName();
               title = CoreUtils.concat("学习古诗词鉴赏课程《", !StringsKt.isBlank(courseName) ? courseName : placeholder, "》");
            } else if (taskType == 2) {
               title = "完成 1组 名篇名句背诵";
            } else if (taskType == 3) {
               title = "完成 1 次复习";
            } else if (taskType == 4) {
               title = "完成 1次 真题测试";
            } else {
               title = "完成学习任务";
            }

            titleView.setText(title);
            ImageView delayIcon = binding.delayIcon;
            // The delay marker shows only for unfinished tasks dated before today
            int visibility;
            if (!task.isFinished()) {
               String date = task.getScheduledExecutionTime();
               if (!StringsKt.isBlank(date)) {
                  Calendar now = Calendar.getInstance();
                  int year = now.get(1);
                  int month = now.get(2) + 1;
                  int day = now.get(5);
                  visibility = View.VISIBLE;
                  // Today is formatted as zero-padded yyyy-MM-dd, so plain string order matches
                  // date order; a key below today's string shows the icon (0 is VISIBLE), and
                  // today or later hides it (8 is GONE).
                  if (date.compareTo(String.format("%04d-%02d-%02d", year, month, day)) >= 0) {
                     visibility = View.GONE;
                  }
               } else {
                  visibility = View.GONE;
               }
            } else {
               visibility = View.GONE;
            }

            delayIcon.setVisibility(visibility);
            // The icon shows a done mark for finished tasks and a play mark otherwise.
            binding.taskIcon.setImageResource(task.isFinished() ? R.drawable.ic_study_home_done : R.drawable.ic_study_home_play);
            // The click listener is rebound on every bind, so a recycled row always carries its
            // current task.
            ClickBinder2.bindClick(binding.rootView, new CallbackDispatcher(17, adapter, task));
            return;
         }

         Exhaustive.fail();
      }

      /**
       * Each layout's required child views are looked up by id; a missing one is reported by name
       * through ErrorHelper.throwNullPointer, so the trailing returns of null are never the normal
       * outcome.
       */
      @Override
      public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Activity activity = WeekPlanDetailActivity.this;
         if (viewType == 0) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_week_plan_detail_day_header, parent, false);
            ImageView dayIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.dayIcon);
            TextView dayTitle = (TextView)ViewBindings.findChildViewById(view, R.id.dayTitle);
            if (dayTitle != null) {
               ItemBinding binding = new ItemBinding((LinearLayout)view, dayTitle);
               return new DayHeaderViewHolder(binding);
            }

            ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dayTitle)));
            return null;
         }

         View view = activity.getLayoutInflater().inflate(R.layout.item_week_plan_detail_task, parent, false);
         // missingId moves forward before each lookup, so when one fails it still names the first
         // view that was not found.
         int missingId = R.id.taskDelayIcon;
         ImageView delayIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.taskDelayIcon);
         if (delayIcon != null) {
            missingId = R.id.taskIcon;
            ImageView taskIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.taskIcon);
            if (taskIcon != null) {
               missingId = R.id.taskTitle;
               TextView taskTitle = (TextView)ViewBindings.findChildViewById(view, R.id.taskTitle);
               if (taskTitle != null) {
                  TaskItemBinding binding = new TaskItemBinding(view, delayIcon, taskIcon, taskTitle);
                  return new TaskViewHolder(binding);
               }
            }
         }

         ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      }

      /**
       * Holds the header binding so onBindViewHolder can set the day label without another lookup.
       */
      public final class DayHeaderViewHolder extends RecyclerView.ViewHolder {
         public final ItemBinding binding;

         public DayHeaderViewHolder(ItemBinding b) {
            super(b.rootView);
            this.binding = b;
         }
      }

      /**
       * Holds the task row binding with its delay icon, task icon and title views.
       */
      public final class TaskViewHolder extends RecyclerView.ViewHolder {
         public static final int viewType = 0;
         public final TaskItemBinding binding;

         public TaskViewHolder(TaskItemBinding b) {
            super(b.rootView);
            this.binding = b;
         }
      }
   }
}
