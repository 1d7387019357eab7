/*
 * Shows a lesson's background entries in a list and plays their audio as one queue. The
 * constructor inflates the layout and checks that every required child exists. It then wires the
 * list and the play and next buttons. bindData fills the title and starts two collectors on the
 * audio view model's player state and play list. It loads the backgrounds between a 30dp top
 * spacer and a 75dp bottom spacer, then queues each non-null mp3 URL. Detaching from the window
 * cancels the coroutine job, which stops both collectors.
 */
package app.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core.FooterItem;
import app.core.TaggedHolder;
import app.databinding.CourseBackgroundBinding;
import app.exercise.ui.ExerciseView;
import app.lesson.AudioPlayerViewModel;
import app.ui.empty.EmptyViewObserver;
import app.ui.layout.ListSetup;
import app.ui.list.AdapterItems;
import app.ui.recycler.RecyclerBinder;
import app.util.DisplayUtils;

import com.bumptech.glide.PlaylistFactory;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ClickBinder2;

public final class CourseBackgroundView
extends ExerciseView {
    public final CourseBackgroundBinding binding;
    /**
     * Parent job of scope; cancelling it cancels every coroutine bindData launched in scope.
     */
    public final CompletableJob scopeJob = JobKt.Job(null);
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.scopeJob));
    public final TaggedHolder playlist;

    public CourseBackgroundView(Context context) {
        super(context, null, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.course_background, this, false);
        this.addView(view);
        // n always holds the ID being looked up, so the exception at the end names the first
        // missing child; if play is absent, the message names R.id.play.
        int n = R.id.list;
        RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            n = R.id.next;
            CustomButton next = (CustomButton)ViewBindings.findChildViewById(view, R.id.next);
            if (next != null) {
                n = R.id.play;
                CustomButton play = (CustomButton)ViewBindings.findChildViewById(view, R.id.play);
                if (play != null) {
                    n = R.id.title;
                    TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        n = R.id.type;
                        TextView type = (TextView)ViewBindings.findChildViewById(view, R.id.type);
                        if (type != null) {
                            this.binding = new CourseBackgroundBinding((ConstraintLayout)view, list, next, play, title);
                            this.playlist = PlaylistFactory.create();
                            // Item animations are off, so the refreshes and inserts below redraw
                            // rows without animating them.
                            list.setItemAnimator(null);
                            RecyclerBinder.bind(list, new ListSetup(1, context, this));
                            // Play and next share one handler class, told apart by kind 0 and kind
                            // 1.
                            ClickBinder2.setOnClick(play, new BackgroundClickHandler(this, 0));
                            ClickBinder2.setOnClick(next, new BackgroundClickHandler(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final void bindData() {
        CourseBackgroundBinding binding = this.binding;
        binding.title.setText(this.getViewModel().lesson.getTitle());
        // Collector kind 0 reacts to player state changes, and kind 1 reacts to play list changes.
        FlowKt.launchIn(FlowKt.onEach(this.getViewModelAudioPlay().playerState, new PlaybackStateCollector(this, null, 0)), this.scope);
        FlowKt.launchIn(FlowKt.onEach(this.getViewModelAudioPlay().playList, new PlaybackStateCollector(this, null, 1)), this.scope);
        ArrayList<LessonBackground> list = this.getViewModel().lesson.getBackgrounds();
        TaggedHolder taggedHolder = this.playlist;
        taggedHolder.setItems(list);
        // Spacer at the top of the list
        FooterItem footerItem = new FooterItem(DisplayUtils.dp(30));
        List list2 = (List)taggedHolder.primary;
        int n = 0;
        // The spacer goes straight into the holder's backing list at index 0, so each observer is
        // notified of the insert by hand below.
        list2.add(0, footerItem);
        ArraySet observers = (ArraySet)taggedHolder.secondary;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            EmptyViewObserver observer = (EmptyViewObserver)iterator.next();
            observer.target.notifyItemInserted(0);
            // The empty view is shown (0) only when the observer's adapter list is empty;
            // otherwise it is hidden (8).
            boolean empty = ((List)((TaggedHolder)observer.adapter).primary).isEmpty();
            View emptyView = observer.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(empty ? 0 : 8);
            }
        }
        // For 3 backgrounds the list ends up with 5 rows: the top spacer, the 3 backgrounds, then
        // this 75dp bottom spacer.
        AdapterItems.append(taggedHolder, new FooterItem(DisplayUtils.dp(75)));
        AudioPlayerViewModel viewModelAudioPlay = this.getViewModelAudioPlay();
        // n, declared 0 above, is reused here as the loop index.
        ArrayList<LessonBackground> backgrounds = this.getViewModel().lesson.getBackgrounds();
        ArrayList urls = new ArrayList<>();
        int size = backgrounds.size();
        while (n < size) {
            LessonBackground background = backgrounds.get(n);
            n++;
            String url = background.getMp3Url();
            // Backgrounds without a URL are skipped, so queue indices need not match list
            // positions; the play list collector therefore finds rows by URL, not by index.
            if (url != null) {
                urls.add(url);
            }
        }
        AudioPlayerViewModel.playUrlsWithDefaults(viewModelAudioPlay, urls, 6);
        // The button shows playing at once, before any player state arrives.
        binding.play.setPlaying(true);
    }

    public final CourseBackgroundBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled job can't run new children, so calling bindData after re-attaching would
        // launch collectors that never run.
        this.scopeJob.cancel((CancellationException)null);
    }
}
