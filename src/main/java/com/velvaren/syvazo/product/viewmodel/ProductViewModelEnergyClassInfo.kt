package com.velvaren.syvazo.product.viewmodel

/**
 * No-argument callback; each invocation calls onEnergyClassInfo exactly once.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelEnergyClassInfo(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    energyClassInfoClicked()
  }
  fun energyClassInfoClicked() {
    viewModel.onEnergyClassInfo()
  }
}
