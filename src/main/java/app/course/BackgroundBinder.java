/*
 * Binds one lesson background into a recycled course-background card. An "img" item loads its
 * content into the image view through Glide with fitCenter and makes the image clickable. Any
 * other type shows its content as text and highlights the row when its mp3 URL equals the track
 * the audio view model is currently on. Both branches set the visibility of the image, text and
 * animation views, because a reused holder still shows whatever the previous item left.
 */
package app.course;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.databinding.ItemCourseBackgroundBinding;

import app.adapter.CardHolder;
import app.flow.MutableStateFlow;
import app.lesson.PlayListState;
import com.bumptech.glide.request.BaseRequestOptions;
import app.ui.binding.SwitchFunction;
import app.viewbinding.ItemView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import unnamed.ClickBinder2;

public final class BackgroundBinder implements Function3 {
    public final Context context;
    public final CourseBackgroundView courseBackgroundView;

    public BackgroundBinder(Context context, CourseBackgroundView courseBackgroundView) {
        this.context = context;
        this.courseBackgroundView = courseBackgroundView;
    }

    @Override
    public final Object invoke(Object hold, Object position, Object item) {
        CardHolder cardHolder = (CardHolder) hold;
        Integer index = (Integer) position;
        LessonBackground lessonBackground = (LessonBackground) item;
        ItemView itemView = cardHolder.binding;
        // A null item throws here before any view is touched.
        Intrinsics.checkNotNull(lessonBackground, "background");
        if (Intrinsics.areEqual(lessonBackground.getType(), "img")) {
            ItemCourseBackgroundBinding itemCourseBackgroundBinding = (ItemCourseBackgroundBinding) itemView;
            Context context = this.context;
            CourseBackgroundView courseBackgroundView = this.courseBackgroundView;
            ImageView imageView = itemCourseBackgroundBinding.imgBac;
            LottieAnimationView lottieAnimationView2 = itemCourseBackgroundBinding.animationView;
            TextView textView = itemCourseBackgroundBinding.tvContent;
            // 8 is View.GONE and 0 is View.VISIBLE in the visibility calls in this method.
            textView.setVisibility(8);
            RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
            String content = lessonBackground.getContent();
            // Calling getClass on a null reference throws, so these calls act as null checks.
            requestManager.getClass();
            BaseRequestOptions request = requestManager.asDrawable().load(content);
            request.getClass();
            ((RequestBuilder) request.fitCenter()).into(imageView);
            imageView.setVisibility(0);
            ClickBinder2.setOnClick(imageView, new SwitchFunction(2, courseBackgroundView, lessonBackground));
            // Stop the animation before hiding it, since a reused holder may still be playing one
            // from a text row.
            lottieAnimationView2.cancelAnimation();
            lottieAnimationView2.setVisibility(8);
        } else {
            ItemCourseBackgroundBinding itemCourseBackgroundBinding = (ItemCourseBackgroundBinding) itemView;
            CourseBackgroundView courseBackgroundView2 = this.courseBackgroundView;
            TextView textView2 = itemCourseBackgroundBinding.tvContent;
            LottieAnimationView lottieAnimationView3 = itemCourseBackgroundBinding.animationView;
            textView2.setText(com.bumptech.glide.f_2.b(lessonBackground.getContent(), lessonBackground.getBold(), false));
            textView2.setVisibility(0);
            itemCourseBackgroundBinding.imgBac.setVisibility(8);
            PlayListState playListState = (PlayListState) ((MutableStateFlow) courseBackgroundView2.getViewModelAudioPlay().playList.flow).getValue();
            // getOrNull yields null when currentIndex is outside urls, for example on an empty
            // playlist, so nothing is highlighted. Example: urls [a, b], currentIndex 1 and this
            // item's mp3 URL b gives isPlaying true.
            String str = (String) CollectionsKt.getOrNull(playListState.urls, playListState.currentIndex);
            // Matching by URL rather than by position matters because the playlist holds only the
            // non-null mp3 URLs, so its indices can differ from the list's.
            boolean isPlaying = str != null && Intrinsics.areEqual(lessonBackground.getMp3Url(), str);
            if (isPlaying) {
                lottieAnimationView3.setVisibility(0);
            } else {
                lottieAnimationView3.setVisibility(8);
            }
            if (isPlaying) {
                lottieAnimationView3.playAnimation();
            } else {
                lottieAnimationView3.cancelAnimation();
            }
            // Color.parseColor reads #AARRGGBB, so the leading 17 is a low alpha; 0 clears the
            // tint on rows that are not playing.
            textView2.setBackgroundColor(isPlaying ? Color.parseColor("#179D7558") : 0);
        }
        return Unit.INSTANCE;
    }
}
