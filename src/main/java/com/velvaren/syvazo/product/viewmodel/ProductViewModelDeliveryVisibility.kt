package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics

/**
 * Reports every delivery info visibility change to setDeliveryVisibility; repeated values are
 * not filtered here.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelDeliveryVisibility(private val viewModel: ProductViewModel): Function1<BuyBoxAnalytics.DeliveryInfoVisibility, Unit> {
  override fun invoke(deliveryInfoVisibility: BuyBoxAnalytics.DeliveryInfoVisibility) {
    deliveryInfoVisibilityChanged(deliveryInfoVisibility)
  }
  fun deliveryInfoVisibilityChanged(deliveryInfoVisibility: BuyBoxAnalytics.DeliveryInfoVisibility) {
    viewModel.setDeliveryVisibility(deliveryInfoVisibility)
  }
}
