/*
 * Builds the classical Chinese reading home screen: a list of levels, each with an expandable
 * intro and a column of lesson rows, and starts a guide or course activity when a lesson is
 * opened. onViewCreated turns the launch arguments into pendingLessonId and then starts collecting
 * the lessons, progress and view-model state flows. openPendingLesson later matches that id
 * against loaded data and opens it once. LevelAdapter reads shared fields when it binds rows:
 * levels, finishedLessonIds, selectedLessonId and expandedLevelIds. targetView drives both
 * scrollToCurrent and the up/down arrow in updateScrollArrow.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonsResponse;
import com.cyraren.archaism.data.Level;
import com.cyraren.archaism.data.UserProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.Triple;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class ClassicalTextFragment extends BaseFragment {
    /**
     * The view binding is built lazily by ClassicalChineseBinder, and getBinding casts its value,
     * so every view access goes through it.
     */
    public final Lazy binding;
    /**
     * Resolved on the first getViewModel call, using the fragment's store, its default factory and
     * its creation extras suppliers.
     */
    public final ViewModelLazy viewModel;
    /**
     * Read from the argument extra_target_content_id. The default 0 means no target was requested.
     */
    public final Lazy targetContentId;
    /**
     * Read from extra_auto_open_target, default false. A positive target only becomes
     * pendingLessonId when this flag is true.
     */
    public final Lazy autoOpenTarget;
    public final Handler mainHandler;
    public final ScrollLayoutListener layoutListener;
    /**
     * Lesson to open automatically once lessons arrive. It is cleared only after a match is found,
     * so a response without the lesson leaves it waiting for the next one.
     */
    public Long pendingLessonId;
    /**
     * The row whose id equals this gets the current label, the dot, the highlighted background and
     * the darkest text colour in LevelAdapter.
     */
    public Long selectedLessonId;
    public Long highlightedLessonId;
    public List<Level> levels;
    /**
     * Ids whose rows show a check mark, but only when that row is not also the selected one.
     */
    public Set<Long> finishedLessonIds;
    /**
     * Row the screen centres on. When it is null, scrollToCurrent does nothing and
     * updateScrollArrow hides the arrow.
     */
    public View targetView;
    /**
     * Ids of levels whose intro text is shown. Being a set, adding an id twice keeps a single
     * entry.
     */
    public final LinkedHashSet<Long> expandedLevelIds;
    public boolean initialScroll;
    public final ArticleList coroutineScope;

    public ClassicalTextFragment() {
        this.binding = LazyKt.lazy(new ClassicalChineseBinder(this, 0));
        OwnerSupplier ownerQuery = new OwnerSupplier(this);
        Lazy storeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerQuery));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ClassicalTextViewModel.class),
                new ViewModelStoreSupplier(storeLazy), new DefaultFactorySupplier(this, storeLazy),
                new CreationExtrasSupplier(null, storeLazy));
        this.targetContentId = ErrorNotebookMapper.extraLazy(this, "extra_target_content_id", 0L);
        this.autoOpenTarget = ErrorNotebookMapper.extraLazy(this, "extra_auto_open_target", java.lang.Boolean.FALSE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.layoutListener = new ScrollLayoutListener(this, 0);
        this.coroutineScope = CoroutinePriority.createArticleList();
        this.levels = EmptyList.INSTANCE;
        this.finishedLessonIds = EmptySet.INSTANCE;
        this.expandedLevelIds = new LinkedHashSet();
        this.initialScroll = true;
    }

    public final ClassicalTextViewModel getViewModel() {
        ViewModelLazy deferredValue = this.viewModel;
        return (ClassicalTextViewModel) deferredValue.getValue();
    }

    // Opens the lesson requested through the arguments once the lessons are loaded.
    public static final void openPendingLesson(ClassicalTextFragment fragment, LessonsResponse response) {
        Long pendingId = fragment.pendingLessonId;
        if (pendingId != null) {
            long targetId = pendingId;
            ArrayList levelList = response.getLevels();
            ArrayList allLessons = new ArrayList<>();
            int levelCount = levelList.size();
            int lessonIndex = 0;
            int levelIndex = 0;
            while (levelIndex < levelCount) {
                Object level = levelList.get(levelIndex);
                levelIndex++;
                CollectionsKt.addAll(allLessons, ((Level) level).getLessons());
            }
            int lessonCount = allLessons.size();
            Object found;
            // The loop ends either at the break, with found set to null when the list runs out, or
            // when a lesson's id equals targetId.
            do {
                if (lessonIndex >= lessonCount) {
                    found = null;
                    break;
                }
                found = allLessons.get(lessonIndex);
                lessonIndex++;
            } while (((Lesson) found).getId() != targetId);
            Lesson lesson = (Lesson) found;
            if (lesson == null) {
                return;
            }
            // The id is cleared before opening so that a later emission of the lessons response
            // does not open the same lesson again.
            fragment.pendingLessonId = null;
            fragment.openLesson(lesson);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.trackEvent("classical_text_home_view");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        // The inflated hierarchy is owned by the lazy binding, so every later getBinding call
        // refers to these same views.
        View root = getBinding().root;
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        Long pending;
        // Both title views are looked up by id and null-checked, because not every layout contains
        // them.
        TextView textView = (TextView) getBinding().root.findViewById(com.cyraren.archaism.R.id.title);
        if (textView != null) {
            textView.setText("文言文阅读");
        }
        TextView textView2 = (TextView) getBinding().root.findViewById(com.cyraren.archaism.R.id.course_title);
        if (textView2 != null) {
            textView2.setText("文言文阅读");
        }
        // Example: a target of 42 with auto-open true gives pending 42. A target of 42 with
        // auto-open false, a target of 0, or a negative target all give null.
        long target = ((Number) this.targetContentId.getValue()).longValue();
        if (target == 0) {
            pending = null;
        } else {
            Long other = target;
            if (((java.lang.Boolean) this.autoOpenTarget.getValue()).booleanValue() && other.longValue() > 0) {
                pending = other;
            } else {
                pending = null;
            }
        }
        this.pendingLessonId = pending;
        TextView textView3 = (TextView) getBinding().root.findViewById(com.cyraren.archaism.R.id.back);
        if (textView3 != null) {
            // The back text and the arrow image are both wired through ClickHandler, each with its
            // own selector value.
            ClickBinder2.bindClick(textView3, new ClickHandler(this, 0));
        }
        ImageView arrowView = getBinding().arrow;
        ClickBinder2.bindClick(arrowView, new ClickHandler(this, 1));
        // The level RecyclerView and the statistics card are only set up on pads. Each is
        // null-checked because the binding may lack them.
        if (ScreenUtil.isPad()) {
            RecyclerView levelList = getBinding().levelList;
            if (levelList != null) {
                RecyclerDsl.setUpBindings(levelList, new ClickHandler(this, 2));
            }
            RecyclerView levelList2 = getBinding().levelList;
            if (levelList2 != null) {
                levelList2.addItemDecoration(new LevelSpacingDecoration(), -1);
            }
        }
        // Lessons, progress and view-model state are each collected through collectLatestIn, with
        // the view lifecycle owner passed as the owner. The collectors update the fields that the
        // adapter and the scroll helpers read.
        Flow lessonsFlow = FlowLiveDataConversions.asFlow(Analytics.lessonsFlow);
        LessonsCollector lessonsCollector = new LessonsCollector(this, null, 3);
        FlowKt.launchIn(FlowKt.onEach(lessonsFlow, lessonsCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        Flow progressFlow = FlowLiveDataConversions.asFlow(Analytics.progressUpdates);
        ProgressCollector progressCollector = new ProgressCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(progressFlow, progressCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        if (ScreenUtil.isPad()) {
            ProblemStatsBinding stats = getBinding().problemStats;
            if (stats != null) {
                stats.title.setText("习题统计");
                stats.rootLayout.setBackgroundResource(com.cyraren.archaism.R.drawable.shape_pad_learning_progress_bg);
            }
        }
        Flow stateFlow = FlowLiveDataConversions.asFlow(getViewModel().stateFlow);
        StateCollector stateCollector = new StateCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(stateFlow, stateCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ClassicalTextViewModel currentViewModel = getViewModel();
        // Marks the view model inactive while the fragment is paused.
        currentViewModel.setActive(false);
    }

    public final FragmentClassicalChineseBinding getBinding() {
        return (FragmentClassicalChineseBinding) this.binding.getValue();
    }

    /**
     * When UserSession.getStudyTime() equals the lesson id, the stored step, article index and
     * step number are copied into a new progress object. Otherwise the progress starts at step 0.
     * Example: a stored value of 12 with lesson 12 resumes, while lesson 13 starts fresh. Lessons
     * of type 1 start GuideActivity and all others start CourseActivity. Both paths first store
     * the lesson and progress on the application instance, because the intent carries only an
     * empty bundle.
     */
    public final void openLesson(Lesson lesson) {
        UserProgress currentProgress;
        UserProgress currentProgress2;
        if (UserSession.getStudyTime() == lesson.getId()) {
            UserProgress progress = new UserProgress();
            progress.setLessonId(lesson.getId());
            progress.setLessonStep(UserSession.getUserProgress().getLessonStep());
            progress.setArticleIndex(UserSession.getUserProgress().getArticleIndex());
            progress.setStepNum(UserSession.getUserProgress().getStepNum());
            currentProgress = progress;
        } else {
            currentProgress = null;
        }
        if (currentProgress == null) {
            UserProgress userProgress = new UserProgress();
            userProgress.setLessonId(lesson.getId());
            userProgress.setLessonStep(0);
            currentProgress2 = userProgress;
        } else {
            currentProgress2 = currentProgress;
        }

        if (lesson.getType() == 1) {
            Objects.toString(currentProgress2);
            AnalyticsTracker.trackLessonEnter("classical_text", String.valueOf(lesson.getId()));
            ArchaismApplication.Companion.getInstance().lesson = lesson;
            ArchaismApplication.Companion.getInstance().userProgress = currentProgress2;
            Pair[] pairs = new Pair[0];
            Context context = requireContext();
            // Without an activity context no activity is started, but the latest-lesson update
            // below still runs.
            if (context != null) {
                Intent intent = new Intent(context, GuideActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                context.startActivity(intent);
            }
            // The lesson is recorded as the latest one only when the stored finished state is 1.
            if (UserSession.getUserProgress().getFinishedState() == 1) {
                long lessonId = lesson.getId();
                UserSession.getUserProgress().setLatestLessonId(lessonId);
            }
            return;
        } else {
            Objects.toString(currentProgress2);
            AnalyticsTracker.trackLessonEnter("classical_text", String.valueOf(lesson.getId()));
            ArchaismApplication.Companion.getInstance().lesson = lesson;
            ArchaismApplication.Companion.getInstance().userProgress = currentProgress2;
            Pair[] pairs2 = new Pair[0];
            Context context = requireContext();
            if (context != null) {
                Intent intent2 = new Intent(context, CourseActivity.class);
                intent2.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs2, 0)));
                context.startActivity(intent2);
            }
            if (UserSession.getUserProgress().getFinishedState() == 1) {
                long lessonId = lesson.getId();
                UserSession.getUserProgress().setLatestLessonId(lessonId);
            }
        }
    }

    /**
     * Finds the target's vertical centre and scrolls so that the centre sits mid-viewport. The
     * scroll position is clamped at 0 so content near the top does not produce a negative scroll.
     */
    public final void scrollToCurrent(boolean smooth) {
        View view = this.targetView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams lp;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                lp = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                lp = null;
            }
            int height;
            int centerY;
            // An explicit positive layout height is used with the top margin. Otherwise the
            // measured height is used, falling back to 40dp when the view is not yet measured,
            // plus the view's y. Example: y 900 and height 100 give a centre of 950, and a 600 px
            // viewport then scrolls to 650. With y 100 the result 150 - 300 is clamped to 0.
            if (lp != null && (height = lp.height) > 0) {
                int topMargin = lp.topMargin;
                centerY = height / 2 + topMargin;
            } else {
                int viewHeight = view.getHeight() > 0 ? view.getHeight() : BundleUtils.dp(40);
                int top = (int) view.getY();
                centerY = viewHeight / 2 + top;
            }
            View scrollContainer = getBinding().scrollView;
            int max = Math.max(centerY - (scrollContainer != null ? scrollContainer.getHeight() : 0) / 2, 0);
            if (smooth) {
                ScrollView scrollView = getBinding().scrollView;
                if (scrollView != null) {
                    scrollView.smoothScrollTo(0, max);
                    return;
                }
            } else {
                ScrollView scrollView = getBinding().scrollView;
                if (scrollView != null) {
                    scrollView.scrollTo(0, max);
                }
            }
        }
    }

    /**
     * Compares the target's top edge with the visible window from scrollY to scrollY plus the
     * viewport height. Example: with scrollY 200 and a viewport of 600, a target at 150 shows the
     * up arrow, one at 900 shows the down arrow, and one at 500 hides it. The values 0 and 8 are
     * VISIBLE and GONE.
     */
    public final void updateScrollArrow() {
        if (this.targetView == null) {
            getBinding().arrow.setVisibility(View.GONE);
            return;
        }
        View scrollContainer = getBinding().scrollView;
        int scrollY;
        if (scrollContainer != null) {
            scrollY = scrollContainer.getScrollY();
        } else {
            scrollY = 0;
        }
        View scrollContainer2 = getBinding().scrollView;
        int viewportHeight = scrollContainer2 != null ? scrollContainer2.getHeight() : 0;
        View target = this.targetView;
        int targetY;
        if (target != null) {
            targetY = (int) target.getY();
        } else {
            targetY = 0;
        }
        if (targetY < scrollY) {
            getBinding().arrow.setImageResource(com.cyraren.archaism.R.drawable.arrow_up);
            getBinding().arrow.setVisibility(View.VISIBLE);
            return;
        }
        if (targetY > scrollY + viewportHeight) {
            getBinding().arrow.setImageResource(com.cyraren.archaism.R.drawable.arrow_down);
            getBinding().arrow.setVisibility(View.VISIBLE);
            return;
        }
        getBinding().arrow.setVisibility(View.GONE);
    }

    /**
     * Binds one level card: the Chinese numeral for position + 1, the name, the lesson count with
     * the 篇 suffix, and the intro toggle (收起 when expanded, 介绍 otherwise). It then rebuilds every
     * lesson row inside the card.
     */
    public final class LevelAdapter implements ArticleListAdapter {
        @Override
        public final void bindHolder(ViewBinding holder, Object item, int position) {
            LevelViewHolder viewHolder = (LevelViewHolder) holder;
            Level level = (Level) item;
            TextView introText = viewHolder.introText;
            ViewGroup lessonContainer = viewHolder.lessonContainer;
            viewHolder.numberText.setText(HighlightSpans.toChineseNumeral(position + 1));
            viewHolder.titleText.setText(level.getName());
            viewHolder.countText.setText(level.getLessons().size() + "篇");
            ClassicalTextFragment fragment = ClassicalTextFragment.this;
            boolean expanded = fragment.expandedLevelIds.contains(level.getId());
            viewHolder.toggleText.setText(expanded ? "收起" : "介绍");
            introText.setText(level.getIntro());
            if (expanded) {
                introText.setVisibility(View.VISIBLE);
            } else {
                introText.setVisibility(View.GONE);
            }

            // Holders are reused, so earlier lesson rows must be removed or they would pile up
            // under the new level.
            lessonContainer.removeAllViews();
            ArrayList lessons = level.getLessons();
            int size = lessons.size();
            int lessonIndex = 0;
            int listIndex = 0;
            while (listIndex < size) {
                Object listItem = lessons.get(listIndex);
                listIndex++;
                int sequenceNumber = lessonIndex + 1;
                // Guards the running index against int overflow before it is used as a sequence
                // number.
                if (lessonIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Lesson lesson2 = (Lesson) listItem;
                View view = LayoutInflater.from(fragment.getContext())
                        .inflate(com.cyraren.archaism.R.layout.item_classical_lesson, lessonContainer, false);
                // missingId always names the next child being checked. If any required child is
                // absent, the resource name is reported and the whole bind returns, which drops
                // the remaining lessons of this level.
                int missingId = com.cyraren.archaism.R.id.check;
                ImageView check = (ImageView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.check);
                if (check != null) {
                    missingId = com.cyraren.archaism.R.id.current_dot;
                    ImageView currentDot = (ImageView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.current_dot);
                    if (currentDot != null) {
                        missingId = com.cyraren.archaism.R.id.current_label;
                        TextView currentLabel = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.current_label);
                        if (currentLabel != null) {
                            TextView name = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.name);
                            if (name != null) {
                                LinearLayout root = (LinearLayout) view;
                                TextView setComplete = (TextView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.sequence);
                                if (setComplete != null) {
                                    ImageView vip = (ImageView) ViewBindings.findChildViewById(view, com.cyraren.archaism.R.id.vip);
                                    if (vip != null) {
                                        // Shows the position within the level, such as 3/8 for the
                                        // third of eight lessons.
                                        setComplete.setText(sequenceNumber + "/" + level.getLessons().size());
                                        name.setText(lesson2.getName());
                                        boolean finished = fragment.finishedLessonIds.contains(lesson2.getId());
                                        boolean current;
                                        if (fragment.highlightedLessonId != null) {
                                            long id = lesson2.getId();
                                            Long highlighted = fragment.highlightedLessonId;
                                            current = highlighted != null && id == highlighted.longValue();
                                        } else {
                                            long id = lesson2.getId();
                                            Long selected = fragment.selectedLessonId;
                                            current = selected != null && id == selected.longValue();
                                        }
                                        long lessonId = lesson2.getId();
                                        Long selected = fragment.selectedLessonId;
                                        boolean selectedNow = selected != null && lessonId == selected.longValue();
                                        // Only the finished flag and the selected flag are read
                                        // back from the triple.
                                        Triple it = new Triple(finished, current, selectedNow);
                                        boolean isFinished = (java.lang.Boolean) it.getFirst();
                                        boolean isSelected = (java.lang.Boolean) it.getThird();
                                        if (isSelected) {
                                            currentLabel.setVisibility(View.VISIBLE);
                                        } else {
                                            currentLabel.setVisibility(View.GONE);
                                        }
                                        if (isSelected) {
                                            currentDot.setVisibility(View.VISIBLE);
                                        } else {
                                            currentDot.setVisibility(View.GONE);
                                        }
                                        // The check mark appears only on finished rows that are
                                        // not selected, so a selected row never shows the check
                                        // and the dot together.
                                        if (!isSelected && isFinished) {
                                            check.setVisibility(View.VISIBLE);
                                        } else {
                                            check.setVisibility(View.GONE);
                                        }
                                        // The VIP badge appears only when the lesson's isVip is 1
                                        // and the user is not a member.
                                        if (lesson2.isVip() == 1) {
                                            if (!UserSession.isMember()) {
                                                vip.setVisibility(0);
                                            } else {
                                                vip.setVisibility(8);
                                            }
                                        } else {
                                            vip.setVisibility(8);
                                        }
                                        if (isSelected) {
                                            root.setBackgroundResource(com.cyraren.archaism.R.drawable.shape_classical_lesson_current);
                                        } else {
                                            root.setBackgroundResource(com.cyraren.archaism.R.drawable.shape_classical_lesson_default);
                                        }
                                        // Colour precedence is selected first, then finished, then
                                        // the default colour.
                                        int textColor = isSelected
                                                ? Color.parseColor("#FF4F2D28") : isFinished ? Color.parseColor("#FF866955") : Color.parseColor("#FFC6A892");
                                        name.setTextColor(textColor);
                                        setComplete.setTextColor(textColor);
                                        ClickBinder2.bindClick(root, new LessonClickHandler(1, fragment, lesson2));
                                        lessonContainer.addView(root);

                                        // The sequence counter advances only after a row has been
                                        // fully built and added.
                                        lessonIndex = sequenceNumber;
                                        continue;
                                    }
                                    missingId = com.cyraren.archaism.R.id.vip;
                                } else {
                                    missingId = com.cyraren.archaism.R.id.sequence;
                                }
                            } else {
                                missingId = com.cyraren.archaism.R.id.name;
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return;
            }
        }

        @Override
        public final void recycleHolder(ViewBinding holder) {
        }

        @Override
        public final boolean hasStableIds() {
            return false;
        }

        @Override
        public final void releaseHolder(ViewBinding holder) {
        }
    }
}
