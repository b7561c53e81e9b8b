package com.velvaren.syvazo.product.viewmodel

/**
 * No-argument callback; each invocation calls onEnergyClassInfoClick exactly once.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelEnergyClassInfo(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    energyClassInfoClicked()
  }
  fun energyClassInfoClicked() {
    viewModel.onEnergyClassInfoClick()
  }
}
