package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams

/**
 * Stands in for a (BoxMoreClickedParams) -> Unit callback; each click reaches sendBoxMoreClick
 * unchanged.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelSliderMore(private val viewModel: ProductViewModel): Function1<BoxMoreClickedParams, Unit> {
  override fun invoke(moreClickedParams: BoxMoreClickedParams) {
    sliderMoreClicked(moreClickedParams)
  }
  fun sliderMoreClicked(moreClickedParams: BoxMoreClickedParams) {
    viewModel.sendBoxMoreClick(moreClickedParams)
  }
}
