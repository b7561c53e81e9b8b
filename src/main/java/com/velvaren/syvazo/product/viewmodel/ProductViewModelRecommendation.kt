package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation

/**
 * Either invoke or recommendationClicked may be called; both pass the recommendation to
 * openAppRecommendation.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelRecommendation(private val viewModel: ProductViewModel): Function1<SyvaZoRecommendation, Unit> {
  override fun invoke(recommendation: SyvaZoRecommendation) {
    recommendationClicked(recommendation)
  }
  fun recommendationClicked(recommendation: SyvaZoRecommendation) {
    viewModel.openAppRecommendation(recommendation)
  }
}
