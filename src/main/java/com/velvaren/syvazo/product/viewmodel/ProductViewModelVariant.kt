/*
 * Adapts a variant selection to a Function1 over ProductVariantsConfig and keeps the view model
 * referenced while this callback lives.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.ProductVariantsConfig

/**
 * Hands the selected ProductVariantsConfig to openVariantsSheet; invoke and
 * selectProductVariant behave identically.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelVariant(private val viewModel: ProductViewModel): Function1<ProductVariantsConfig, Unit> {
  override fun invoke(variantsConfig: ProductVariantsConfig) {
    selectProductVariant(variantsConfig)
  }
  /**
   * The config is neither checked nor copied here, so openVariantsSheet receives the same
   * instance.
   */
  fun selectProductVariant(variantsConfig: ProductVariantsConfig) {
    viewModel.openVariantsSheet(variantsConfig)
  }
}
