package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.navigation.SelectedProduct

/**
 * Selected slider product is forwarded to openSliderProduct; invoke and the named method are
 * equivalent.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelSliderProduct(private val viewModel: ProductViewModel): Function1<SelectedProduct, Unit> {
  override fun invoke(p0: SelectedProduct) {
    sliderProductOpened(p0)
  }
  fun sliderProductOpened(p0: SelectedProduct) {
    viewModel.openSliderProduct(p0)
  }
}
