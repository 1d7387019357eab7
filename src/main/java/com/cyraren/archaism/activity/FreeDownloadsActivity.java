/*
 * Shows a list of downloadable resources in a RecyclerView fed by a loading view model, and reacts
 * to download failures reported through PdfDownloader. onCreate wires the layout, insets, click
 * handlers and list bindings, then subscribes to the view model state before calling fetchData so
 * the fetch result is observed. onStart adds this activity to PdfDownloader's static listener set
 * and onStop removes it, so failure callbacks only arrive between those calls. A failure shows a
 * toast and rebinds the matching row of downloadList.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.DownloadItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ArticleList;
import unnamed.BaseLoadingActivity;
import unnamed.BindingAction;
import unnamed.ClickAction;
import unnamed.CompatHandler;
import unnamed.DownloadListener;
import unnamed.FreeDownloadsBinding;
import unnamed.LoadingViewModel;
import unnamed.MessageToaster;
import unnamed.ObserverAdapter;
import unnamed.SpacingDecoration;
import unnamed.PdfDownloader;
import unnamed.ProviderFactory2;
import unnamed.RecyclerDsl;
import unnamed.ScreenUtil;
import androidx.lifecycle.MutableLiveData;
import unnamed.BundleUtils;
import unnamed.CardLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * 可下载资料列表 Activity
 */
public final class FreeDownloadsActivity extends BaseLoadingActivity implements DownloadListener
{
    public static final int INITIAL_INDEX = 0;

    public final Lazy binding = LazyKt.lazy(new CardLambda(26, this));

    public final Lazy viewModel = LazyKt.lazy(new ProviderFactory2(0));

    /**
     * Adapter whose items list is searched by URL when a download fails and handed back to the
     * adapter in onStart.
     */
    public final ArticleList downloadList = new ArticleList();

    public final HashMap resultMap = new HashMap<>();
    /** The same progress map (url -> percent) under the name DownloadProgressHandler writes. */
    public final HashMap downloadProgress = resultMap;

    public final FreeDownloadsBinding getBinding()
    {
        return (FreeDownloadsBinding) binding.getValue();
    }

    @Override
    public final void onDownloadFailed(String url, String message)
    {
        // Only the exact message "remote_changed" gets the file-changed text; every other message
        // gets the generic download-failed text.
        String msg = message.equals("remote_changed")
                ? getString(R.string.resource_file_changed)
                : getString(R.string.resource_download_failed);
        MessageToaster.show(msg);
        removeDownloadItem(url);
    }

    /**
     * Swaps the list for the state panel; isError picks the load-failed text and shows the retry
     * button, otherwise the empty text is shown and retry stays hidden.
     */
    public final void showLoadState(boolean isError)
    {
        getBinding().recyclerView.setVisibility(View.GONE);
        getBinding().stateLayout.setVisibility(View.VISIBLE);
        final int resStringId = isError ? R.string.resource_load_failed : R.string.resource_empty;
        getBinding().stateText.setText(getString(resStringId));
        final View errorView = getBinding().retryButton;
        if (isError)
        {
            errorView.setVisibility(View.VISIBLE);
        }
        else
        {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Scans items in order for the first DownloadItem whose URL equals url, then asks the adapter
     * to rebind that position with the item as payload; nothing is removed from the list. For
     * items [header, A(urlA), B(urlB)] and urlB, the header and A fail the match and index 2 is
     * notified. Elements that are not DownloadItem are compared using a null URL.
     */
    public final void removeDownloadItem(String url)
    {
        final ArticleList adapter = this.downloadList;
        final List<Object> list = adapter.items;
        int targetIndex = -1;
        Iterator<Object> iterator = list.iterator();
        int index = INITIAL_INDEX;
        while (true)
        {
            if (!iterator.hasNext())
            {
                index = -1;
                break;
            }
            Object element = iterator.next();
            String elementUrl = null;
            if(element instanceof DownloadItem)
            {
                 elementUrl = ((DownloadItem)element).getUrl();
            }
            if (Intrinsics.areEqual(elementUrl,url))
            {
                targetIndex = index;
                break;
            }
            index += 1;
        }
        // targetIndex stays -1 when no element matched, so an unknown URL changes nothing.
        if (targetIndex >= 0)
        {
            adapter.notifyItemChanged(targetIndex, list.get(targetIndex));
        }
    }

    /** A download's state changed (progress, done, cancelled): its row is bound again. */
    public final void markDownloadSuccess(String url)
    {
        removeDownloadItem(url);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView((View) getBinding().root);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, new CompatHandler(18));
        getBinding().backButton.setOnClickListener(new ClickAction(this, INITIAL_INDEX));
        RecyclerDsl.setUpBindings(getBinding().recyclerView, new BindingAction(this, 1));
        // Tablets get 16 dp of item padding and other screens 12 dp, converted to pixels before
        // the decoration is built.
        int padding = ScreenUtil.isTablet() ? 16 : 12;
        getBinding().recyclerView.addItemDecoration(new SpacingDecoration(BundleUtils.dpToPx(padding),INITIAL_INDEX,INITIAL_INDEX,6,null),-1);
        LoadingViewModel viewModel1 = (LoadingViewModel)viewModel.getValue();
        MutableLiveData activeSet = viewModel1.mutableState;
        // The observer is registered before fetchData below, so the state produced by that fetch
        // reaches BindingAction.
        BindingAction bindingAction = new BindingAction(this,INITIAL_INDEX);
        activeSet.observe(this,new ObserverAdapter(bindingAction));
        getBinding().retryButton.setOnClickListener(new ClickAction(this,1));
        ((LoadingViewModel)viewModel.getValue()).fetchData();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        PdfDownloader.listeners.add(this);
        ArticleList downloadList1 = downloadList;
        // Hands the adapter a new list holding the same items in the same order, so the rows are
        // resubmitted each time the activity starts again.
        downloadList1.setItems(CollectionsKt.toList((Iterable<Object>) downloadList1.items),null,null);
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        Handler handler = PdfDownloader.mainHandler;
        PdfDownloader.listeners.remove(this);
    }
}
