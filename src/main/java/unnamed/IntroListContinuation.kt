/*
 * Loads the intro carousel images for a guide fragment. It prefers an ImageListResponse cached per
 * logged-in user or shared by visitors, and falls back to a fixed list of bundled drawables with
 * action schemas when that cache holds no images. When cached images are used, the coupon amount
 * and the position of the share-coupon entry are stored on the fragment before loadImages runs.
 * Two small helpers forward to a flow collector and to a repeating tick.
 */
package unnamed

import com.cyraren.archaism.R
import com.cyraren.archaism.data.Image
import com.cyraren.archaism.data.ImageListResponse
import unnamed.LocalCache as Preferences

internal suspend fun PadGuideFragment.loadIntroImages() {
    // Forces the view model delegate to initialize.
    viewModel
    // Logged-in users read a key suffixed with their user id, while visitors share one key, so
    // cached lists from different users never mix.
    val imageListResponse = if (UserSession.isLoggedIn()) {
        Preferences.get("KEY_INTRO_LIST_V2_" + UserSession.getUserId()) as ImageListResponse?
    } else {
        Preferences.get("KEY_VISITOR_INTRO_LIST_V2") as ImageListResponse?
    }
    // A missing response, coupon or amount all yield a coupon amount of 0.
    val couponAmount = imageListResponse?.getCoupon()?.getAmount() ?: 0
    val images = imageListResponse?.getImgList()
    // A null list and an empty list both fall through to the bundled defaults, and in that branch
    // prefixValue and shareCouponIndexValue are left untouched.
    if (images == null || images.isEmpty()) {
        val defaultImages = arrayListOf<Image>(
            Image(PadGuideFragment.getResourceUri(R.drawable.homepage_2_1_1)),
            Image(PadGuideFragment.getResourceUri(R.drawable.homepage_2_1_2), "kzai://video_play?url=https%3a%2f%2fvideo-cdn.example%2fvideo%2fmain_intro.mp4" as String?),
            Image(PadGuideFragment.getResourceUri(R.drawable.homepage_2_1_3)),
            Image(PadGuideFragment.getResourceUri(R.drawable.homepage_2_1_4), "kzai://video_play?url=https%3a%2f%2fvideo-cdn.example%2fvideo%2flesson_intro.mp4" as String?),
            Image(PadGuideFragment.getResourceUri(R.drawable.homepage_2_1_5), "kzai://video_play?url=https%3a%2f%2fvideo-cdn.example%2fvideo%2fappreciation_intro.mp4" as String?),
            Image(PadGuideFragment.getResourceUri(R.drawable.homepage_2_1_6), "kzai://video_play?url=https%3a%2f%2fvideo-cdn.example%2fvideo%2fpoem_intro.mp4" as String?),
            Image(PadGuideFragment.getResourceUri(R.drawable.intro_4)),
            Image(PadGuideFragment.getResourceUri(R.drawable.intro_5)),
            Image(PadGuideFragment.getResourceUri(R.drawable.intro_6), "kzai://save_qrcode" as String?),
            Image(PadGuideFragment.getResourceUri(R.drawable.intro_7), "kzai://buy_vip" as String?),
        )
        loadImages(defaultImages)
    } else {
        couponValue = couponAmount
        // indexOfFirst returns -1 when no entry carries the share-coupon schema, e.g. [banner,
        // share_coupon] gives 1 and [banner] gives -1.
        val idx = images.indexOfFirst { "kzai://share_coupon" == it.getSchema() }
        shareCouponIndex = idx
        loadImages(images)
    }
}
