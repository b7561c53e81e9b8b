/*
 * Turns a tapped slider product into a call to viewModel.openSliderProduct; the SelectedProduct is
 * passed on unchanged and nothing is returned.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.navigation.SelectedProduct

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelSliderProduct(private val viewModel: ProductViewModel): Function1<SelectedProduct, Unit> {
  override fun invoke(product: SelectedProduct) {
    sliderProductOpened(product)
  }
  fun sliderProductOpened(product: SelectedProduct) {
    viewModel.openSliderProduct(product)
  }
}
