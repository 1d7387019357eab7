/*
 * The background page of the full lesson (LessonFragment step 0), written from its caller
 * (DispatchLambda case 6: a tapped image opens the gallery of the lesson's background images
 * through PreviewImageActivity): the lesson's background entries in a list, texts as text and
 * images as pictures, under the lesson title; play plays the lesson's background audio (as the
 * segment page's play: pauses while playing, goes on when paused, else starts it from the
 * beginning); next tells the lesson's step listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;
import java.util.List;

public final class LessonBackgroundHost extends AnswerPanelBase {
    public static final int DEFAULT_FLAG = 0;

    public final RecyclerView list;
    public final TextView title;
    public final CustomButton play;
    public final View next;

    public LessonBackgroundHost(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.course_background, this, false);
        addView(root);
        this.list = root.findViewById(R.id.list);
        this.title = root.findViewById(R.id.title);
        this.play = root.findViewById(R.id.play);
        this.next = root.findViewById(R.id.next);
        this.list.setLayoutManager(new LinearLayoutManager(context));
        this.play.setOnClickListener(v -> togglePlayback());
        this.next.setOnClickListener(v -> {
            app.course.StepChangeListener listener = getStepChangeListener();
            if (listener != null) {
                listener.onStepChanged();
            }
        });
    }

    /** The lesson view model's backgrounds, shown when the page starts. */
    @Override
    public void bindQuestion() {
        this.title.setText(getViewModelCourse().lesson.getName());
        this.list.setAdapter(new Adapter(getViewModelCourse().lesson.getBackground()));
    }

    /**
     * By the player's state: playing pauses, paused goes on, anything else loads the lesson's
     * background audio (an empty URL is left out) from its start; the button mirrors the outcome.
     */
    public final void togglePlayback() {
        AudioPlayerViewModel player = getViewModelAudioPlay();
        PlayerState state = player.playStateFlow.getValue();
        if (state == PlayerState.PLAYING) {
            player.pause();
            this.play.setPlaying(false);
            return;
        }
        if (state == PlayerState.PAUSED) {
            player.play();
            this.play.setPlaying(true);
            return;
        }
        List<String> urls = new ArrayList<>();
        String audio = getViewModelCourse().lesson.getBackgroundMp3();
        if (audio != null && audio.length() > 0) {
            urls.add(audio);
        }
        player.load(urls, 0, 0.8f);
        this.play.setPlaying(true);
    }

    final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<LessonBackground> items;

        Adapter(List<LessonBackground> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCourseBackgroundBinding binding = ItemCourseBackgroundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) { };
            binding.getRoot().setTag(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemCourseBackgroundBinding binding = (ItemCourseBackgroundBinding) holder.itemView.getTag();
            LessonBackground background = this.items.get(position);
            boolean image = "img".equals(background.getType());
            binding.current.setVisibility(View.GONE);
            binding.text.setVisibility(image ? View.GONE : View.VISIBLE);
            binding.image.setVisibility(image ? View.VISIBLE : View.GONE);
            if (image) {
                Glide.with(binding.image).load(background.getContent()).into(binding.image);
                binding.image.setOnClickListener(v -> new DispatchLambda(6, LessonBackgroundHost.this, background).invoke(v));
            } else {
                binding.text.setText(background.getContent());
                binding.image.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
