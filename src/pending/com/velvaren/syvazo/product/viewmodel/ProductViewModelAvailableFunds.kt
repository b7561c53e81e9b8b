package com.velvaren.syvazo.product.viewmodel

/**
 * Relays the loaded available-funds flag, true or false alike, to onAvailableFundsLoaded.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelAvailableFunds(private val viewModel: ProductViewModel): Function1<Boolean, Unit> {
  override fun invoke(p0: Boolean) {
    availableFundsLoaded(p0)
  }
  fun availableFundsLoaded(p0: Boolean) {
    viewModel.onAvailableFundsLoaded(p0)
  }
}
