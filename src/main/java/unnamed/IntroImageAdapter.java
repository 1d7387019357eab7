/*
 * The course tab's intro image list (missing from the first commit; written from PadGuideFragment,
 * which preloads each Image's bitmap before handing the list over with setData, and takes a tap
 * with onItemClick(image, position)). Each row is one full-width image at its natural aspect
 * ratio; a row without a preloaded bitmap loads the url with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Image;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class IntroImageAdapter extends RecyclerView.Adapter<IntroImageAdapter.Holder> {
    public final ArrayList<Image> items = new ArrayList<>();
    public Function2<Image, Integer, ?> onItemClick;

    public final void setData(List<Image> images) {
        items.clear();
        items.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro_image, parent, false);
        return new Holder((ImageView) view.findViewById(R.id.image));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Image image = items.get(position);
        if (image.bitmap != null) {
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageBitmap(image.bitmap);
        } else {
            Glide.with(holder.image).load(image.getUrl()).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (onItemClick != null && index >= 0 && index < items.size()) {
                onItemClick.invoke(items.get(index), index);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
