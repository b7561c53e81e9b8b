/*
 * Turns one domain banner into rotator item state by binding the banner and its analytics config
 * into argument-free view and click lambdas. The public entry point picks either a plain state or
 * an ad wrapper around it. The class keeps no fields, so calls never affect each other.
 */
package com.velvaren.syvazo.ui.lists.rotator.factory

import com.velvaren.syvazo.ads.gam.view.uistate.GoogleAdViewUiState
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.ads.gam.GoogleAdUnit
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.Banner
import com.velvaren.syvazo.ui.lists.rotator.action.BannerActions
import com.velvaren.syvazo.ui.lists.rotator.models.BannerItemUiState

class BannerStateFactory {

    /**
     * Each lambda captures this exact banner and config, so a later view or click reports the
     * position that was set when the state was built.
     */
    private fun createBannerState(
        banner: Banner,
        bannerActions: BannerActions,
        bannerAnalyticsConfig: BannerAnalyticsConfig
    ): BannerItemUiState.Banner {
        return BannerItemUiState.Banner(
            image = banner.image,
            onView = { bannerActions.onBannerView(banner, bannerAnalyticsConfig) },
            onClick = { bannerActions.onBannerClick(banner, bannerAnalyticsConfig) }
        )
    }

    private fun createAdBanner(
        itemState: BannerItemUiState.Banner,
        adUnit: GoogleAdUnit,
        adScreen: AdScreen?
    ): BannerItemUiState.AdBanner {
        // adScreen may be null and is passed on unchanged, while the wrapped state keeps the image
        // and click handler beside the ad state.
        return BannerItemUiState.AdBanner(
            itemState = itemState,
            adState = GoogleAdViewUiState.LoadAdUiState(adUnit, adScreen)
        )
    }

    /**
     * Returns a plain banner, or wraps it in an ad banner when banner.adUnit gives an ad unit. The
     * plain state is always built first, so ad banners keep the same view and click analytics.
     */
    fun createItemState(
        banner: Banner,
        bannerActions: BannerActions,
        bannerAnalyticsConfig: BannerAnalyticsConfig,
        adScreen: AdScreen?
    ): BannerItemUiState {
        // Reading it into a local lets the null check smart-cast it to a non-null GoogleAdUnit.
        val adUnit = banner.adUnit
        val itemState = createBannerState(
            banner = banner,
            bannerActions = bannerActions,
            bannerAnalyticsConfig = bannerAnalyticsConfig
        )
        return if (adUnit != null) {
            createAdBanner(
                itemState = itemState,
                adUnit = adUnit,
                adScreen = adScreen
            )
        } else {
            itemState
        }
    }
}
