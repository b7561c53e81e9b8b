/*
 * Holds the view model and exposes openBannerDestination as a Function2 callback; invoke and
 * textBannerClicked can be called interchangeably.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData

/**
 * Two-argument callback: destination and banner promotion data reach openBannerDestination together,
 * in the order received.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelTextBanner(private val viewModel: ProductViewModel): Function2<Destination, BannerPromotionData, Unit> {
  /**
   * Returns Unit once the view model call completes, so nothing from openBannerDestination is
   * passed back to the caller.
   */
  override fun invoke(destination: Destination, bannerData: BannerPromotionData) {
    textBannerClicked(destination, bannerData)
  }
  fun textBannerClicked(destination: Destination, bannerData: BannerPromotionData) {
    viewModel.openBannerDestination(destination, bannerData)
  }
}
