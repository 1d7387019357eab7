/*
 * Opens a PDF whose path comes from a lazy value, renders its pages to bitmaps on one background
 * thread and lists them in a vertical RecyclerView. onCreate builds the list and a bitmap
 * LruCache, checks that the file exists and queues a task with the file. Each bound row asks
 * PageViewHolder.renderPage, which serves a cached bitmap or queues one render per page index.
 * onDestroy queues a cleanup task behind any pending work and then shuts the executor down. The
 * constructor also registers a result launcher for a GetContentContract on PDF documents.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.BaseLoadingActivity;
import unnamed.BundleUtils;
import unnamed.DelayedTask2;
import unnamed.DispatchRunnable2;
import unnamed.ErrorWrapper;
import unnamed.FrameImageBinding;
import unnamed.MessageToaster;
import unnamed.OutcomeResult;
import unnamed.PageBitmapCache;
import unnamed.PdfPageRenderTask;
import unnamed.Preconditions;
import unnamed.RenderCallback;
import unnamed.ResourceShareClickListener;
import unnamed.ActivityResourceViewBinding;
import unnamed.ResourceViewBindingProvider;
import unnamed.ResourceViewCallback;
import unnamed.SpacingDecoration;
import unnamed.TaskRunnable2;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResourceViewActivity extends BaseLoadingActivity {

    public final Lazy binding;
    public final Lazy filePath;
    public final Lazy lazyHolder;
    /**
     * A single thread, so opening, page renders and cleanup run one at a time in submission order.
     */
    public final ExecutorService executor;
    public PageBitmapCache pageCache;
    public PdfRenderer pdfRenderer;
    public ParcelFileDescriptor fileDescriptor;
    /**
     * Item count for PageAdapter, 0 until set; volatile makes a write from another thread visible
     * to getItemCount.
     */
    public volatile int pageCount;
    /**
     * Divides row width to get page height: a 700-pixel-wide row gets 700 / 0.7072136, about 989
     * pixels.
     */
    public float pageScale;
    public final PageAdapter pageAdapter;
    /**
     * Page indices with a render already queued; backed by a ConcurrentHashMap so more than one
     * thread can use it.
     */
    public final Set renderingPages;

    public static final Companion Companion = new Companion(null);
    public final ActivityResultLauncher documentLauncher;

    public ResourceViewActivity() {
        final ResourceViewBindingProvider bindingProvider = new ResourceViewBindingProvider(this, 0);
        this.binding = LazyKt.lazy(bindingProvider);
        final ResourceViewBindingProvider filePathProvider = new ResourceViewBindingProvider(this, 1);
        this.filePath = LazyKt.lazy(filePathProvider);
        final ResourceViewBindingProvider holderProvider = new ResourceViewBindingProvider(this, 2);
        this.lazyHolder = LazyKt.lazy(holderProvider);
        this.executor = Executors.newSingleThreadExecutor();
        this.pageScale = 0.7072136f;
        this.pageAdapter = new PageAdapter();
        this.renderingPages = Collections.newSetFromMap(new ConcurrentHashMap());

        // Register the activity result callback; this must happen before the activity is STARTED
        final ActivityResultContracts.CreateDocument getContentContract = new ActivityResultContracts.CreateDocument("application/pdf");
        final ResourceViewCallback callback = new ResourceViewCallback(this);
        this.documentLauncher = registerForActivityResult(getContentContract, callback);
    }

    public final ActivityResourceViewBinding getBinding() {
        return (ActivityResourceViewBinding) this.binding.getValue();
    }

    /**
     * Shows the open-failed message, tries to delete the file at filePath, and finishes. Any throw
     * from the deletion is wrapped and dropped, so finish always runs.
     */
    public final void failAndClose() {
        final String string = this.getString(R.string.resource_open_failed);
        MessageToaster.show(string);
        try {
            int state = OutcomeResult.STATE_UNSET;
            new File((String) this.filePath.getValue()).delete();
        } catch (Throwable e) {
            int state = OutcomeResult.STATE_UNSET;
            new ErrorWrapper(e);
        }
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(getBinding().rootView);

        ConstraintLayout root = getBinding().rootView;

        final ResourceViewCallback insetsCallback = new ResourceViewCallback(this);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsCallback);

        getBinding().back.setOnClickListener(new ResourceShareClickListener(this, 0));
        RecyclerView pageList = this.getBinding().list;
        pageList.setLayoutManager(new LinearLayoutManager(this));
        pageList.setAdapter(this.pageAdapter);
        pageList.addItemDecoration(new SpacingDecoration(BundleUtils.dp(12), 0, BundleUtils.dp(12), 2, null), -1);
        getBinding().btnSave.setOnClickListener(new ResourceShareClickListener(this, 1));
        getBinding().btnShare.setOnClickListener(new ResourceShareClickListener(this, 2));

        // The cache gets an eighth of the maximum heap in kilobytes, at least 24576. A 256 MB heap
        // gives 262144 / 8 = 32768; a 128 MB heap gives 16384, which is raised to 24576.
        long memory = Runtime.getRuntime().maxMemory() / 1024;
        long fl = memory / 8;
        long i = (fl >= 24576) ? fl : 24576;
        pageCache = new PageBitmapCache((int) i);

        File file = new File((String) filePath.getValue());
        // The cache is created before this check, so it is set for any later bind; a missing file
        // exits through failAndClose.
        if (!file.exists()) {
            failAndClose();
            return;
        }

        DispatchRunnable2 renderTask = new DispatchRunnable2(6, this, file);
        this.executor.execute(renderTask);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after any queued open or render tasks. shutdown still lets already submitted tasks,
        // this cleanup included, finish, but takes no new ones.
        DelayedTask2 cleanup = new DelayedTask2(22, this);
        final ExecutorService executorService = this.executor;
        executorService.execute(cleanup);
        executorService.shutdown();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

    public final class PageViewHolder extends RecyclerView.ViewHolder {

        public static final int STABILITY = 0;

        public final FrameImageBinding binding;

        public PageViewHolder(FrameImageBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Passes the page bitmap to a RenderCallback. A cache hit calls it at once on the calling
         * thread; a miss queues a PdfPageRenderTask unless the index is already in renderingPages.
         */
        public final void renderPage(int pageIndex, int targetWidth) {
            // A width of 0 or less would give no usable bitmap size, so nothing is done.
            if (targetWidth <= 0) {
                return;
            }

            ResourceViewActivity activity = ResourceViewActivity.this;
            RenderCallback callback = new RenderCallback(this, pageIndex, activity, targetWidth);
            LruCache cache = activity.pageCache;
            if (cache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pageCache");
                throw null;
            }

            Bitmap cached = (Bitmap) cache.get(pageIndex);
            if (cached != null) {
                callback.invoke(cached);
                return;
            }

            // add returns false for an index that is already queued, so binding the same page
            // twice queues one render.
            if (activity.renderingPages.add(pageIndex)) {
                PdfPageRenderTask runnable = new PdfPageRenderTask(activity, pageIndex, targetWidth, callback);
                activity.executor.execute(runnable);
            }
        }
    }

    public final class PageAdapter extends RecyclerView.Adapter {

        @Override
        public final int getItemCount() {
            return ResourceViewActivity.this.pageCount;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PageViewHolder holder = (PageViewHolder) viewHolder;

            FrameImageBinding binding = holder.binding;
            ImageView imageView = binding.imageView;

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The height is set from the row width before any bitmap arrives, so a page keeps its
            // space while it renders; a width of 0 gives 0, clamped to 1.
            int i2 = (int) (binding.rootView.getWidth() / ResourceViewActivity.this.pageScale);

            layoutParams.height = i2 < 1 ? 1 : i2;
            imageView.setLayoutParams(layoutParams);

            ImageView imageView2 = holder.binding.imageView;
            // Clears the bitmap left over from the page this recycled holder showed before.
            imageView2.setImageBitmap(null);

            View rootView = holder.binding.rootView;
            int width = rootView.getWidth();

            // Before layout the width is 0, so a TaskRunnable2 with the holder and position is
            // posted to run later on the row's UI thread.
            if (width > 0) {
                holder.renderPage(position, rootView.getWidth());
                return;
            }

            TaskRunnable2 taskRunnable = new TaskRunnable2(holder, position, ResourceViewActivity.this, 7);
            rootView.post(taskRunnable);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Not attached here, because RecyclerView attaches rows itself.
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_page, parent, false);

            // The ImageView with id page is required; if it is missing, Preconditions.fail gets a
            // message naming the id's resource.
            ImageView view = (ImageView) ViewBindings.findChildViewById(inflate, R.id.page);
            FrameImageBinding pageBinding;
            if (view != null) {
                pageBinding = new FrameImageBinding((FrameLayout) inflate, view);
            } else {
                Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.page)));
                return null;
            }

            return new PageViewHolder(pageBinding);
        }
    }
}
