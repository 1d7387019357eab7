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

import app.factory.PreviewScaleAction;
import androidx.fragment.app.FragmentActivity;
import unnamed.BaseLoadingActivity;
import unnamed.SwitchingSupplier;
import unnamed.ClickCallback;
import kotlin.Pair;
import androidx.lifecycle.ViewModelLazy;
import unnamed.InsetsCallback;
import app.factory.PreviewItem;
import app.factory.PreviewPagerAdapter;
import app.factory.PreviewPageChangeListener;
import unnamed.PreviewImageBinding;
import app.factory.PreviewViewModel;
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
    public final ViewModelLazy viewModel;
    /**
     * Assigned in onCreate only after both data checks pass.
     */
    public PreviewPagerAdapter adapter;

    public static final Launcher Companion = new Launcher(null);
    /** The $stable value the older preview classes read. */
    public static final int defaultValue = 0;

    public PreviewImageActivity() {
        final DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        final CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, this);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PreviewViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider,
                extrasProvider
        );
        final SwitchingSupplier bindingInitializer = new SwitchingSupplier(12, this);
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

        final InsetsCallback insetsListener = new InsetsCallback(27);
        ViewCompat.setOnApplyWindowInsetsListener(pullLayout, insetsListener);

        final List list = new ArrayList();

        List<Media> values = (List) ((PreviewViewModel) this.viewModel.getValue()).medias.getValue();

        // An empty list leaves nothing to page through, so the screen closes before any adapter is
        // built.
        if (values.isEmpty()) {
            this.finish();
            return;
        }

        for (Media media : values) {
            list.add(new PreviewItem(media));
        }

        int size = list.size();

        List<Media> mediaList = (List) ((PreviewViewModel) this.viewModel.getValue()).medias.getValue();

        Media first = (Media) ((PreviewViewModel) this.viewModel.getValue()).media.getValue();

        // indexOf compares by equals against the whole list, so selectedMedia must be one of its
        // elements; a result of -1 closes the screen.
        final int position = mediaList.indexOf(first);

        if (position < 0) {
            this.finish();
            return;
        }

        final PreviewPagerAdapter previewImageActivity = new PreviewPagerAdapter(this, new PreviewScaleAction(0, this), new PreviewScaleAction(1, this));
        this.adapter = previewImageActivity;
        // Replaces the adapter's items in full. It then notifies the single registered observer,
        // under the adapter's lock, and the observable, so the pager picks up the new count.
        previewImageActivity.items.clear();
        previewImageActivity.items.addAll(list);
        previewImageActivity.notifyDataSetChanged();

        PreviewPagerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        getBinding().pager.setAdapter(currentAdapter);
        getBinding().pager.setCurrentItem(position, false);
        getBinding().pager.addOnPageChangeListener(new PreviewPageChangeListener(size, this));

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
            final Pair[] pairs = new Pair[]{new Pair("KEY_MEDIAS", medias), new Pair("KEY_MEDIA", media)};
            final Intent intent = new Intent(context, PreviewImageActivity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
            context.startActivity(intent);
            context.overridePendingTransition(0, 0);
        }

        /** The same launch under the name the appreciation views call. */
        public final void start(FragmentActivity context, ArrayList medias, Media media) {
            launch(context, medias, media);
        }
    }
}
