/*
 * Passes the loaded funds flag, true or false, unchanged to viewModel.onAvailableFundsLoaded and
 * makes no choice on its value.
 */
package com.velvaren.syvazo.product.viewmodel

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelAvailableFunds(private val viewModel: ProductViewModel): Function1<Boolean, Unit> {
  override fun invoke(fundsAvailable: Boolean) {
    availableFundsLoaded(fundsAvailable)
  }
  fun availableFundsLoaded(fundsAvailable: Boolean) {
    viewModel.onAvailableFundsLoaded(fundsAvailable)
  }
}
