/*
 * Shows one Google native custom-format ad image in a view animator that switches between a
 * loading child and the ad. load asks the injected ad manager for an ad, and loadAd then swaps out
 * any previously held ad and shows the new one. A tap tracks the ad and navigates to a destination
 * revived from its link. The adLoaded flag blocks repeat loads and lets loadAd notice a failed
 * show.
 */
package com.velvaren.syvazo.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import syvazo.AdManager
import syvazo.AdViewEntity
import syvazo.AdsLayouts
import syvazo.Analytics
import com.velvaren.syvazo.domain.destination.Destination
import syvazo.GoogleAdReader
import syvazo.MeaAdsLayoutVelvarenGoogleAdNativeBinding
import syvazo.Navigator
import syvazo.displayChild
import syvazo.layoutInflater
import syvazo.loadImage
import syvazo.recordImpression
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VelvarenGoogleAdView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Each dependency is resolved through Koin injection lazily, on the first access of its
     * getter.
     */
    private val adManager: AdManager
        get() = lazyAdManager.value
    private val analytics: Analytics
        get() = lazyAnalytics.value
    private val navigator: Navigator
        get() = lazyNavigator.value

    private val lazyAdManager = inject<AdManager>()
    private val lazyAnalytics = inject<Analytics>()
    private val lazyNavigator =
        inject<Navigator>()

    private val viewBinding: MeaAdsLayoutVelvarenGoogleAdNativeBinding by viewBinding(MeaAdsLayoutVelvarenGoogleAdNativeBinding::bind)

    init {
        // The layout is inflated into this view so the binding can find its children.
        layoutInflater().inflate(AdsLayouts.velvarenGoogleAdNative, this)
    }

    private var loadedAd: NativeCustomFormatAd? = null
    private var adLoaded = false

    fun showAd(
        ad: NativeCustomFormatAd,
        navigateTo: (Destination) -> Unit,
        onFailed: () -> Unit
    ) {
        val image = GoogleAdReader.getImage(ad)
        // With no image nothing can be shown, so the held ad is released, adLoaded is reset and
        // the caller is told it failed.
        if (image == null) {
            clear()
            onFailed.invoke()
            return
        }
        viewBinding.viewAnimator.displayChild(SHOW_CHILD)
        viewBinding.viewAdImage.loadImage(image)
        bindClick(ad, navigateTo)

    }

    fun bindClick(ad: NativeCustomFormatAd, navigateTo: (Destination) -> Unit) {
        viewBinding.viewAdImage.setOnClickListener {
            // Tracking runs on every tap before the link is checked, so a tap on an ad with no
            // usable link or destination still counts.
            trackImpression(ad)
            recordImpression(ad)
            val link = GoogleAdReader.getLink(ad) ?: return@setOnClickListener
            val destination = Destination.revive(link) ?: return@setOnClickListener
            navigateTo.invoke(destination)
        }
    }

    private fun loadAd(
        ad: NativeCustomFormatAd,
        navigateTo: (Destination) -> Unit,
        onFailed: () -> Unit,
        onLoaded: () -> Unit
    ) {
        adLoaded = true
        // The identity check keeps the same ad object when it is delivered again, rather than
        // destroying it and then reusing it.
        loadedAd?.takeIf { it !== ad }?.destroy()
        loadedAd = ad
        showAd(ad, navigateTo, onFailed)
        // showAd resets adLoaded through clear() when the ad has no image, so in that case
        // rendering is not tracked and onLoaded is skipped.
        if (!adLoaded) return
        trackRendered(ad)
        onLoaded.invoke()
    }

    fun trackImpression(ad: NativeCustomFormatAd) {
        analytics.trackAdImpression(GoogleAdReader.getPosition(ad),GoogleAdReader.getFullUrlWithoutDomain(ad))
    }

    fun trackRendered(ad: NativeCustomFormatAd) {
        analytics.trackAdRendered(GoogleAdReader.getPosition(ad),GoogleAdReader.getFullUrlWithoutDomain(ad))
    }

    private fun clear() {
        adLoaded = false
        loadedAd?.destroy()
        loadedAd = null
    }

    fun load(viewEntity: AdViewEntity, forceReload: Boolean = false, onLoaded: () -> Unit, onLoadingFailed: () -> Unit) {
        // An already shown ad is kept unless a reload is forced
        if (adLoaded && forceReload.not()) return
        // Reset before the request so that a failed or imageless response leaves the view
        // reloadable.
        adLoaded = false
        viewBinding.viewAnimator.displayChild(LOADING_CHILD)
        val adUnit = viewEntity.adUnit
        val placementId = viewEntity.placementId
        // A loaded ad goes through loadAd and navigates with the navigator, while a failure
        // releases any held ad before notifying the caller.
        adManager.requestAd(
            context,
            adUnit,
            placementId,
            onAdLoaded = { ad ->
                loadAd(ad, { destination -> navigator.navigate(destination) }, onLoadingFailed, onLoaded)
            },
            onImpression = { ad ->
                recordImpression(ad)
            },
            onFailed = {
                clear()
                onLoadingFailed.invoke()
            }
        )
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        // Releases the held ad whenever a child view is removed from this layout.
        loadedAd?.destroy()
    }

    companion object {
        /**
         * Indices of the animator's children: 0 is the loading state and 1 is the ad image.
         */
        private const val LOADING_CHILD = 0
        private const val SHOW_CHILD = 1
    }

}
