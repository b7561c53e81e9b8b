/*
 * Each call forwards to viewModel.disableAnimations; the callback takes no arguments and returns
 * nothing to its caller.
 */
package com.velvaren.syvazo.product.viewmodel

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelAnimations(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    animationsDisabled()
  }
  fun animationsDisabled() {
    viewModel.disableAnimations()
  }
}
