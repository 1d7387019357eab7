/*
 * Shows the review screen: it fills the header with the date, a greeting and the user's study-day
 * count, sets up the review list, and sends review requests through a ReviewViewModel obtained
 * from a DeferredValue. fetchReviews and loadReviewDetail each build a RequestCallbacks with load,
 * error and empty handlers and launch it in the view model's scope on DefaultDispatcher. Every
 * view is reached through getBinding. On large screens only, applyResponsiveScale resizes text,
 * heights and spacing from the content view's measured size, and the fields hasScaled and
 * scaleFactor keep it from reapplying nearly identical scales.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.core.math.MathUtils;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.ReviewMixedResponse;
import com.cyraren.archaism.data.User;

import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ReviewFragment extends BaseFragment {
    public static final int START_POSITION = 0;
    public final Lazy binding;
    public final ViewModelLazy viewModel;
    public final HeaderFooterListAdapter mutableState;
    public boolean needsRefresh;
    /**
     * False until the first scale is applied, so the first call of applyResponsiveScale is never
     * skipped by the small-change check.
     */
    public boolean hasScaled;
    /**
     * The last applied scale. It starts at 1.0 and is compared with each new scale to detect a
     * change of at least 0.01.
     */
    public float scaleFactor;

    static {
        new Companion(null);
    }

    public ReviewFragment() {
        binding = LazyKt.lazy(new ReviewFragmentFactory(this, 0));
        // One owner lazy is shared by the store, extras and factory producers below, so all three
        // resolve the same owner, which ParentOwnerLambda returns as this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(new ParentOwnerLambda(this)));
        StoreLambda storeProducer = new StoreLambda(owner);
        DefaultFactoryLambda extrasProducer = new DefaultFactoryLambda(null, owner);
        FactoryLambda factoryProducer = new FactoryLambda(this, owner);
        // Built from ReviewViewModel's class and those producers; every getValue() in this class
        // reads through this holder.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), storeProducer, factoryProducer, extrasProducer);
        mutableState = new HeaderFooterListAdapter(null, 1, null);
        scaleFactor = 1.0f;
    }

    public final void fetchReviews() {
        ReviewViewModel vm = (ReviewViewModel) this.viewModel.getValue();
        NetworkErrorToast transform = new NetworkErrorToast(15);
        ReviewMixedPublisher onResult = new ReviewMixedPublisher(27);

        // 未登录时不请求
        if (!UserSession.isLoggedIn()) {
            // With nobody logged in, no callbacks are built and nothing is launched.
            return;
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new NetworkCallCoroutine(1, null, 17);
        requestCallbacks.onError = new ReplyDataSplitter(onResult, transform, 4);
        requestCallbacks.onEmpty = new ErrorHandler(transform, 23);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Starts the handlers set above in the scope returned by ViewModelKt.getViewModelScope, on
        // DefaultDispatcher.
        CoreUtils.launch(requestCallbacks, null, viewModelScope, Dispatchers.getMain(), 2);
    }

    public final void loadReviewDetail(ReviewMixedResponse card) {
        ReviewViewModel vm = (ReviewViewModel) viewModel.getValue();
        // card must be non-null. Only its round id goes to the load step, while the result handler
        // captures the card itself together with this fragment.
        long roundId = card.getRoundId();
        ReviewRoundStarter onResult = new ReviewRoundStarter(card, this);
        NetworkErrorToast transform = new NetworkErrorToast(16);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new ScheduledCallLambda(11, roundId, null);
        requestCallbacks.onError = new ReplyDataSplitter(onResult, transform, 5);
        requestCallbacks.onEmpty = new ErrorHandler(transform, 24);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoreUtils.launch(requestCallbacks, null, viewModelScope, Dispatchers.getMain(), 2);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // needsRefresh is cleared before the fetch. fetchReviews also runs from onResume and
        // onPause, each time behind the same login check.
        this.needsRefresh = false;
        fetchReviews();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view) {
        // 非大屏时，根据状态栏高度设置根布局的 paddingTop
        if (!ScreenUtil.isLargeScreen()) {
            // Only the top padding changes, to the status-bar height; left, right and bottom keep
            // their current values. Large screens skip this and are scaled instead.
            getBinding().root.setPadding(getBinding().root.getPaddingLeft(), ScreenUtil.statusBarHeight,
                    getBinding().root.getPaddingRight(), getBinding().root.getPaddingBottom());
        }

        // 更新文案
        String mainText = "学而时习之，不亦说乎？<br/>根据<b><font color=\"#4F2D28\">艾宾浩斯遗忘曲线</font></b>组织复习内容，<br/>帮助高效学习，长久记忆";
        
        // Html.fromHtml renders the <br/> breaks and the bold, coloured span in the intro text.
        getBinding().infoText.setText(Html.fromHtml(mainText));

        // 填充 header 布局中的用户信息
        View headerView = getBinding().header;
        if (headerView != null) {
            // 获取当前日期
            Date now = new Date();
            // Formatted with Locale.CHINA, then joined to the weekday with a single space to make
            // the date line.
            String dateStr = DateUtils.format(now, "yyyy年MM月dd日", Locale.CHINA);
            String weekStr = DateUtils.dayOfWeek(now);
            String fullDateText = Strings.concat(dateStr, " ", weekStr);
            
            // 累计学习天数
            User user = UserSession.getCurrentUser();
            // With no current user the count shows 0 instead of failing.
            int studyDays = user != null ? user.getStudyDays() : 0;
            String studyDaysText = CoreUtils.join(studyDays, "累计学习", "天");
            String greetingText = "Hi, 同学 👋";

            // 找到 TextView 并更新
            TextView tvGreeting = (TextView) headerView.findViewById(R.id.tv_greeting);

            // Each TextView is set only if the header contains its id, so a header without one of
            // these ids just leaves that text unset.
            if (tvGreeting != null) {
                tvGreeting.setText(greetingText);
            }
            
            TextView tvDate = (TextView) headerView.findViewById(R.id.tv_date);
            if (tvDate != null) {
                tvDate.setText(fullDateText);
            }
            
            TextView tvStudyDays = (TextView) headerView.findViewById(R.id.tv_study_days);
            if (tvStudyDays != null) {
                tvStudyDays.setText(studyDaysText);
            }
        }

        // 初始化复习列表
        RecyclerDsl.setUpBindings(getBinding().recyclerView, new ReviewSectionListSetup(this, 0));

        // 仅平板端：布局完成后按可用空间缩放
        if (ScreenUtil.isLargeScreen()) {
            View contentView = getBinding().content;
            
            // 如果内容视图已经布局完成，立即执行缩放
            if (contentView.isLaidOut() && !contentView.isLayoutRequested()) {
                // Scale at once if the content already has a size. Otherwise wait for a layout
                // pass, because applyResponsiveScale returns early while either axis minus padding
                // is not positive.
                applyResponsiveScale();
            } else {
                // 使用布局变化监听器等待布局完成
                contentView.addOnLayoutChangeListener(new FirstLayoutScaleListener(this));
            }
            
            // This second listener is added on large screens whether or not the scale above ran
            // immediately.
            getBinding().content.addOnLayoutChangeListener(new ResizeScaleListener(1, this));
        }

        // Observes Analytics.event and runs LambdaContinuation on each emitted value; launchIn
        // starts the collection tied to this fragment's view.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(Analytics.reviewMixed), new LambdaContinuation(this, null, 9)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        fetchReviews();
    }

    @Override
    public final void onPause() {
        super.onPause();
        fetchReviews();
    }
    
    /**
     * 按可用区域计算缩放比例，并缩放各视图的文字、尺寸和间距
     */
    public final void applyResponsiveScale() {
        final Integer PAD_REVIEW_BTN_HORIZONTAL_MARGIN = R.dimen.pad_review_btn_horizontal_margin;
        final Integer PAD_REVIEW_WORDS_GAP = R.dimen.pad_review_words_gap;
        View contentView = getBinding().content;
        float currentDensity = getResources().getDisplayMetrics().density;
        
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.pad_content_padding);
        
        // The padding is subtracted once per side, on both axes.
        int availableWidth = contentView.getWidth() - 2 * horizontalPadding;
        int availableHeight = contentView.getHeight() - 2 * horizontalPadding;
        
        // A zero or negative area, as before the first layout, leaves the current scale and views
        // untouched.
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        
        // 以 height 为基准；宽度不足时压住一点
        float rawScale = (float) availableHeight / (603.0f * currentDensity);
        float maxScale = (float) availableWidth / (950.0f * currentDensity);
        
        // Example: density 2, content 2000x1400 px, padding 40 px gives 1920x1320 px available.
        // Height ratio 1320/1206≈1.095 and width ratio 1920/1900≈1.011, so the width wins at
        // ≈1.011, which the clamp to 0.75–1.75 keeps.
        float scale = Math.min(rawScale, maxScale);
        scale = MathUtils.clamp(scale, 0.75f, 1.75f);
        
        // 避免重复缩放，小范围变化时跳过
        if (hasScaled && !(Math.abs(scale - scaleFactor) >= 0.01f)) {
            // Skips when a scale is already applied and the new one differs by less than 0.01, for
            // example 1.011 after 1.005.
            return;
        }
        
        hasScaled = true;
        // Both fields are updated before any view changes, so the next call compares against this
        // scale.
        scaleFactor = scale;
        
        BindingFactory.scaleRadius(getBinding().titleText, R.dimen.pad_review_title_text_size, scaleFactor);
        BindingFactory.scaleRadius(getBinding().infoText, R.dimen.pad_review_info_text_size, scaleFactor);
        
        // 行距按比例缩放
        float padLineSpacing = getResources().getDimension(R.dimen.pad_review_info_line_spacing);
        // The scaled dimension is passed as the extra line spacing with a multiplier of 1.0, so
        // spacing grows linearly with the scale.
        getBinding().infoText.setLineSpacing(padLineSpacing * scaleFactor, 1.0f);
                
        if (getBinding().scrollView != null) {
            BindingFactory.scaleSpacing(getBinding().scrollView, scaleFactor, R.dimen.pad_review_title_info_gap, null, null, null, 28);
        }
        
        BindingFactory.scaleRadius(getBinding().wordsTitleText, R.dimen.pad_review_words_title_text_size, scaleFactor);
        
        BindingFactory.scaleDimension(getBinding().recyclerView, scaleFactor, null, R.dimen.pad_review_card_row_height, 2);
        BindingFactory.scaleSpacing(getBinding().recyclerView, scaleFactor, PAD_REVIEW_WORDS_GAP, PAD_REVIEW_WORDS_GAP, null, null, 24);
        
        BindingFactory.scaleRadius(getBinding().reviewButton, R.dimen.pad_review_btn_text_size, scaleFactor);
        BindingFactory.scaleDimension(getBinding().reviewButton, scaleFactor, null, R.dimen.pad_review_btn_height, 2);
        BindingFactory.scaleSpacing(getBinding().reviewButton, scaleFactor, null, null, PAD_REVIEW_BTN_HORIZONTAL_MARGIN, PAD_REVIEW_BTN_HORIZONTAL_MARGIN, 6);
        
        if (getBinding().leafImage != null) {
            BindingFactory.scaleDimension(getBinding().leafImage, scaleFactor, R.dimen.pad_review_leaf_width, null, 4);
        }
        
        // c() is called on the list's adapter only when one is attached.
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Casts the holder's value to ReviewBinding on every call; all view access in this class goes
     * through here.
     */
    public final ReviewBinding getBinding() {
        return (ReviewBinding) this.binding.getValue();
    }
}
