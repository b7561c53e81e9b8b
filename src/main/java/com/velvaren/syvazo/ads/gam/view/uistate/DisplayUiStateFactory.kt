package com.velvaren.syvazo.ads.gam.view.uistate

import android.net.Uri
import com.velvaren.syvazo.ads.gam.Ad
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.ads.AdSource
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics

/** A loaded ad to show: its image, and what showing and tapping it do. */
data class DisplayAdUiState(
    val image: Uri?,
    val onShown: () -> Unit,
    val onClick: () -> Unit,
) : GoogleAdViewUiState

/**
 * Builds the shown state of a loaded ad: showing it records the impression and tracks it for the
 * screen; tapping records the click and opens the ad's link.
 */
class DisplayUiStateFactory(
    private val appNavigator: AppNavigator,
    private val analytics: AdsPlacementAnalytics,
) {
    fun create(ad: Ad, adScreen: AdScreen): DisplayAdUiState = DisplayAdUiState(
        image = ad.nativeAd.getImage(IMAGE_ASSET)?.uri,
        onShown = {
            ad.nativeAd.recordImpression()
            analytics.onAdDisplayed(ad.data.creativeId, ad.data.lineItemId, adScreen, AdSource.GAM)
        },
        onClick = {
            ad.nativeAd.performClick(IMAGE_ASSET)
            ad.data.link?.let { appNavigator.openDestination(Destination.fromUrl(it)) }
        },
    )

    private companion object {
        const val IMAGE_ASSET = "image"
    }
}
