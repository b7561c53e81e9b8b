package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData

/**
 * Two-argument callback: destination and banner promotion data reach openBannerDestination together,
 * in the order received.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelTextBanner(private val viewModel: ProductViewModel): Function2<Destination, BannerPromotionData, Unit> {
  override fun invoke(p0: Destination, p1: BannerPromotionData) {
    textBannerClicked(p0, p1)
  }
  fun textBannerClicked(p0: Destination, p1: BannerPromotionData) {
    viewModel.openBannerDestination(p0, p1)
  }
}
