package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics

/**
 * Reports every delivery info visibility change to setDeliveryVisibility; repeated values are
 * not filtered here.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelDeliveryVisibility(private val viewModel: ProductViewModel): Function1<BuyBoxAnalytics.DeliveryInfoVisibility, Unit> {
  override fun invoke(p0: BuyBoxAnalytics.DeliveryInfoVisibility) {
    deliveryInfoVisibilityChanged(p0)
  }
  fun deliveryInfoVisibilityChanged(p0: BuyBoxAnalytics.DeliveryInfoVisibility) {
    viewModel.setDeliveryVisibility(p0)
  }
}
