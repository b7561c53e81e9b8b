/*
 * Turns banner-rotator callbacks into navigation events and analytics. createActions exposes three
 * callbacks. onRotatorView clears visitedBanners, and onBannerView fills it so that view tracking
 * is deduplicated. Views are therefore reported again only after the next rotator view. Clicks
 * take one branch in priority order: app update, then destination, then image. The set is the only
 * mutable state and belongs to this handler instance.
 */
package com.velvaren.syvazo.cms.viewmodel.rotator

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.cms.analytics.BannerAnalytics
import com.velvaren.syvazo.common.navigation.event.OpenBoxAppUpdate
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.Banner
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.messaging.notification.abandoned.cart.url
import com.velvaren.syvazo.ui.lists.rotator.action.BannerActions

class BannerActionsHandler(
    private val analytics: BannerAnalytics,
    private val onEvent: (NavigationEvent) -> Unit,
) {
    // Banners whose view has already been tracked since the last rotator view
    private val visitedBanners = mutableSetOf<Banner>()

    fun createActions() = BannerActions(
        this::onRotatorView,
        this::onBannerView,
        this::onBannerClick,
    )

    private fun trackDestination(
        destination: Destination,
        config: BannerAnalyticsConfig,
        isIxleraSource: Boolean,
    ) {
        // A destination with a null url is logged as an empty string rather than skipped.
        analytics.banner.onBannerLinkClicked(destination.url.orEmpty(), config)
        if (isIxleraSource) analytics.ixleraBanner.trackClick(config)
    }

    private fun onBannerClick(banner: Banner, config: BannerAnalyticsConfig) {
        val destination = banner.destination
        val image = banner.image
        // Only the first matching case runs. For example, an app-update banner that also has a
        // destination opens the app update and sends no link-click tracking, and a banner with no
        // destination and no image does nothing.
        when {
            banner.isAppUpdate -> openAppUpdate()
            destination != null -> openDestination(destination, config, banner.isIxlera)
            image != null -> trackImage(image)
        }
    }

    private fun onBannerView(banner: Banner, config: BannerAnalyticsConfig) {
        val path = banner.destination?.url

        when {
            // Each banner's view is tracked at most once per rotator view. Banners without a
            // destination path are never tracked or recorded, so their app-update and Ixlera
            // views are skipped too. Membership relies on Banner's equals and hashCode.
            path != null && !visitedBanners.contains(banner) -> {
                analytics.banner.onBannerLinkShown(path, config)
                if (banner.isAppUpdate) analytics.banner.trackAppUpdateView()
                if (banner.isIxlera) analytics.ixleraBanner.trackView(config)
                // The banner is added only after its view has been reported.
                visitedBanners.add(banner)
            }
        }
    }

    private fun openDestination(
        destination: Destination,
        config: BannerAnalyticsConfig,
        isIxleraSource: Boolean,
    ) {
        // The event is emitted before the link-click and Ixlera click tracking.
        onEvent(OpenBoxDestination(destination, config))
        trackDestination(destination, config, isIxleraSource)
    }

    private fun trackImage(image: ImageUrl) {
        // The image value also serves as the reported title.
        analytics.ixlera.trackImageClick(imageUrl = image, title = image.value)
    }

    private fun onRotatorView() {
        // Emptying the set lets each banner's view be tracked once more on the next pass.
        visitedBanners.clear()
    }

    private fun openAppUpdate() {
        // OpenBoxAppUpdate is passed as a singleton object, and the click is tracked after
        // navigation.
        onEvent(OpenBoxAppUpdate)
        analytics.banner.trackAppUpdateClick()
    }
}
