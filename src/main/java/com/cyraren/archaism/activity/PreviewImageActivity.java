/*
 * Shows a swipeable full-screen preview of a media list, opened at a selected item.
 * Launcher.launch puts the list and the selected media into the intent. The view model exposes
 * mediaList and selectedMedia, which onCreate reads to fill a MediaPagerAdapter and position the
 * pager. The screen closes itself when the list is empty or the selected item is not in it. The
 * "current / total" counter is set only when there is more than one item.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdapterCallback;
import androidx.fragment.app.FragmentActivity;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.ClickCallback;
import unnamed.CodeName;
import unnamed.DeferredValue;
import unnamed.Exhaustive;
import unnamed.MediaItem;
import unnamed.MediaPagerAdapter;
import unnamed.PagerListener;
import unnamed.PreviewImageBinding;
import unnamed.PreviewImageViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Reflection;

public final class PreviewImageActivity extends BaseLoadingActivity {

    public final Lazy binding;
    /**
     * Resolved on first use from three providers: the activity's ViewModelStore, its default
     * factory and its creation extras. CreationExtrasProvider gets no producer here, so the
     * default extras are used.
     */
    public final DeferredValue viewModel;
    /**
     * Assigned in onCreate only after both data checks pass.
     */
    public MediaPagerAdapter adapter;

    public static final Launcher Companion = new Launcher(null);

    public PreviewImageActivity() {
        final DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        final CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, this);
        this.viewModel = new DeferredValue(
                Reflection.getOrCreateKotlinClass(PreviewImageViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider,
                extrasProvider
        );
        final BindingInitializer bindingInitializer = new BindingInitializer(12, this);
        this.binding = LazyKt.lazy(bindingInitializer);
    }

    public final PreviewImageBinding getBinding() {
        return (PreviewImageBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(getBinding().root);

        View pullLayout = this.findViewById(R.id.pull_layout);

        final Exhaustive insetsListener = new Exhaustive(27);
        ViewCompat.setOnApplyWindowInsetsListener(pullLayout, insetsListener);

        final List list = new ArrayList();

        List<Media> values = (List) ((PreviewImageViewModel) this.viewModel.getValue()).mediaList.getValue();

        // An empty list leaves nothing to page through, so the screen closes before any adapter is
        // built.
        if (values.isEmpty()) {
            this.finish();
            return;
        }

        for (Media media : values) {
            list.add(new MediaItem(media));
        }

        int size = list.size();

        List<Media> mediaList = (List) ((PreviewImageViewModel) this.viewModel.getValue()).mediaList.getValue();

        Media first = (Media) ((PreviewImageViewModel) this.viewModel.getValue()).selectedMedia.getValue();

        // indexOf compares by equals against the whole list, so selectedMedia must be one of its
        // elements; a result of -1 closes the screen.
        final int position = mediaList.indexOf(first);

        if (position < 0) {
            this.finish();
            return;
        }

        final MediaPagerAdapter previewImageActivity = new MediaPagerAdapter(this, new AdapterCallback(0, this), new AdapterCallback(1, this));
        this.adapter = previewImageActivity;
        // Replaces the adapter's items in full. It then notifies the single registered observer,
        // under the adapter's lock, and the observable, so the pager picks up the new count.
        previewImageActivity.items.clear();
        previewImageActivity.items.addAll(list);
        synchronized (previewImageActivity) {
            DataSetObserver dataSetObserver = previewImageActivity.observer;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        previewImageActivity.observable.notifyChanged();

        MediaPagerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        getBinding().pager.setAdapter(currentAdapter);
        getBinding().pager.u = false;
        getBinding().pager.w(position, 0, false, false);
        getBinding().pager.b(new PagerListener(size, this));

        // Example: position 2 in a list of 5 shows "3 / 5"; a single item leaves the counter text
        // unset.
        if (size > 1) {
            getBinding().counter.setText((position + 1) + " / " + size);
        }

        getBinding().photoView.setCallback(new ClickCallback(16, this));
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * Puts the list under KEY_MEDIAS and the selected media under KEY_MEDIA, then starts the
         * screen. overridePendingTransition(0, 0) removes the opening animation.
         */
        public static void launch(FragmentActivity context, ArrayList medias, Media media) {
            final CodeName[] pairs = new CodeName[]{new CodeName("KEY_MEDIAS", medias), new CodeName("KEY_MEDIA", media)};
            final Intent intent = new Intent(context, PreviewImageActivity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
            context.startActivity(intent);
            context.overridePendingTransition(0, 0);
        }
    }
}
