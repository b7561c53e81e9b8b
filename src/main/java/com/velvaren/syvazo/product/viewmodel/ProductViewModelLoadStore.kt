package com.velvaren.syvazo.product.viewmodel

/**
 * Each invocation asks the view model to load the store through loadStore.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelLoadStore(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    loadStore()
  }
  fun loadStore() {
    viewModel.loadStore()
  }
}
