/*
 * Shows the tablet guide screen in one of two modes fixed by a build flag: a configured WebView
 * that loads a guide page carrying the login token, or a native image list fed by the view model.
 * In native mode, onViewCreated wires the clicks and starts loading, and loadData requests the
 * images. A successful image state sets the coupon index and loads every image in parallel before
 * the adapter is filled. The WebView reference is shared with the lifecycle callbacks and with the
 * web client, which reveals the view after the first page finishes.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.cyraren.archaism.ArchaismApplication
import com.cyraren.archaism.BuildConfig
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Image
import com.cyraren.archaism.data.ImageListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PadGuideFragment : BaseFragment() {

    /**
     * Inflated once, lazily, and returned from onCreateView, so the same view tree is reused each
     * time; the web client also reaches into it to hide the member button.
     */
    private val binding by lazy { IntroFragmentAction(this, 0).invoke() as IntroBinding }

    internal val viewModel: PoemViewModel by viewModels()
    private val imageAdapter = IntroImageAdapter()
    /**
     * Position of the share-coupon item in the current list; indexOfFirst gives -1 when no item
     * has that schema, so then no click is flagged as the coupon one.
     */
    internal var shareCouponIndex = DEFAULT_INDEX
    internal var couponValue = 0
    /**
     * Held only in web mode and cleared in onDestroyView, so onPause and onResume skip it once the
     * view is gone.
     */
    private var webView: WebView? = null
    /**
     * Set by the web client after the first page finishes, so only that first load hides the
     * WebView while it draws.
     */
    private var isWebLoaded = false
    private val isWebEnabled by lazy { BuildConfig.page_pad_guide_enabled }
    override fun onCreateView(inflater: LayoutInflater): View = binding.rootView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View) {

        if (isWebEnabled) {
            // If the layout has no view with this id, nothing is set up and webView stays null.
            view.findViewById<WebView>(R.id.pad_guide_web)?.let { webview ->
                webView = webview
                val settings = webview.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                settings.textZoom = 100
                // Removes any JavaScript interface registered under this name before the page
                // loads.
                webview.removeJavascriptInterface("searchBoxJavaBridge_")
                webview.webViewClient = GuideWebViewClient(this)
                webview.loadUrl(buildGuideUrl())
            }
        } else {
            // Each click callback learns whether the tapped item is the share-coupon one; with the
            // coupon image at index 2, only a click on item 2 passes true.
            binding.list.adapter = imageAdapter
            imageAdapter.onItemClick = { image, index -> openSchema(image, shareCouponIndex == index) }
            ClickBinder2.setOnClick(binding.sideShare) { shareCoupon() }
            ClickBinder2.setOnClick(binding.vipBtn) { IntroFragmentAction(this, 1).invoke() }
            // Hides the member button at once for members, before any load completes.
            updateLoadingVisibility()
            launch {
                loadIntroImages()
            }
        }
        Analytics.eventFlow.onEach { id ->
            onAppEvent(id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.compositeJob.asFlow().onEach { response ->
            when (response) {
                is ResponseWrapper.Success -> {

                    // The success payload is cast here, so data of any other type would throw
                    // inside this collector.
                    val data = response.data as ImageListResponse
                    couponValue = data.coupon?.amount?.let { value ->
                        value
                    } ?: 0
                    val list = data.imgList
                    shareCouponIndex =
                        list.indexOfFirst { it.schema == "kzai://share_coupon" }
                    loadImages(list)
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Starts one load per image on the IO dispatcher and waits for all of them, so the adapter
     * gets the list only after every load has finished; if any load throws, awaitAll rethrows and
     * the adapter keeps its old data.
     */
    internal suspend fun loadImages(images: List<Image>) {

        val deferredList = images.map { image ->
            async(Dispatchers.IO) { loadBitmap(image) }
        }
        deferredList.awaitAll()
        imageAdapter.setData(images)
        // Returns to the first row after every reload.
        binding.list.scrollToPosition(DEFAULT_INDEX)
    }

    /**
     * A tapped image runs its kzai:// action (the share-coupon item opens the coupon sheet); an
     * image without one does nothing.
     */
    private fun openSchema(image: Image, isCoupon: Boolean) {
        val schema = image.schema
        if (isCoupon) {
            shareCoupon()
        } else if (!schema.isNullOrEmpty()) {
            SchemeHandler.handle(requireActivity(), schema) { }
        }
    }

    /** The side share icon: the coupon share sheet (PayLauncher kind 1). */
    private fun shareCoupon() {
        PayLauncher(requireActivity(), 1) { }.invoke()
    }

    /**
     * App events (the first commit's LogoutEventHandler): login and logout reload the guide, a
     * VIP payment refreshes the member button.
     */
    private fun onAppEvent(event: String) {
        when (event) {
            "action_logout", "action_login" -> if (isWebEnabled) {
                webView?.let { web ->
                    if (web.visibility == View.VISIBLE) isWebLoaded = true
                    web.loadUrl(buildGuideUrl())
                }
            } else {
                viewModel.startLoading()
                updateLoadingVisibility()
            }
            // Only a true value refreshes the button; a later false does not show it again, and in web
            // mode the web client hides it instead.
            "vip_pay_success" -> if (!isWebEnabled) updateLoadingVisibility()
        }
    }

    private fun updateLoadingVisibility() {

        if (!isWebEnabled) {
            binding.vipBtn.visibility = if (UserSession.isMember()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds the guide address with device and version parameters; the token parameter is added
     * only when the stored login token is non-empty.
     */
    private fun buildGuideUrl(): String {
        val builder = Uri.parse("https://app.example/pad_guide").buildUpon()
        builder.appendQueryParameter("device", "pad")
        UserSession.getLoginToken().takeIf { it.isNotEmpty() }?.let {
            builder.appendQueryParameter("token", it)
        }
        builder.appendQueryParameter("version", "2.2.5")
        return builder.build().toString()
    }

    /**
     * Stops the WebView before the view goes away, then drops the reference; the reused view tree
     * keeps it until onDestroy destroys it.
     */
    override fun onDestroyView() {

        webView?.let { web ->
            web.stopLoading()
            web.removeAllViews()
        }
        webView = null
        super.onDestroyView()
    }

    override fun onDestroy() {

        if (isWebEnabled) {
            binding.rootView.findViewById<WebView>(R.id.pad_guide_web)?.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {

        super.onPause()
        if (isWebEnabled) {
            webView?.onPause()
        }
    }

    override fun onResume() {

        super.onResume()
        AnalyticsTracker.trackEvent("guide_home_view")
        if (isWebEnabled) {
            webView?.onResume()
        }
    }

    /**
     * In web mode the page loads itself, so only native mode asks the view model for images.
     */
    override fun loadData() {

        if (!isWebEnabled) {
            viewModel.startLoading()
        }
    }

    private class GuideWebViewClient(
        private val fragment: PadGuideFragment
    ) : WebViewClient() {

        /**
         * Hides the WebView at each page start until the first page has finished; after that,
         * later navigations stay visible.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (!fragment.isWebLoaded) {
                view?.visibility = View.INVISIBLE
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {

            super.onPageFinished(view, url)
            if (!fragment.isWebLoaded) {
                view?.apply {
                    visibility = View.VISIBLE
                }
                view?.clearFocus()
                // In web mode the member button is hidden once the guide page has loaded, whatever
                // the membership state.
                fragment.binding.vipBtn.visibility = View.GONE
                fragment.isWebLoaded = true
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun getResourceUri(resourceId: Int): String {

            var app = ""
            try {
                val application = ArchaismApplication.Companion.getApplication()
                val manager = application.packageManager
                app = manager.getPackageInfo(application.packageName, 0).packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "android.resource://${app}/$resourceId"
        }
    }
}
