/*
 * Lets viewModel.openClickAndCollect be passed as a () -> Unit callback; invoke and
 * openClickAndCollect do the same.
 */
package com.velvaren.syvazo.product.viewmodel

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelClickAndCollect(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    openClickAndCollect()
  }
  fun openClickAndCollect() {
    viewModel.openClickAndCollect()
  }
}
