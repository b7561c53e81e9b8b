package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.store.ProductInStore

/**
 * Forwards the chosen ProductInStore to viewModel.onStoreSelectedAction without checking or
 * altering it.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelClickAndCollectForm(private val viewModel: ProductViewModel): Function1<ProductInStore, Unit> {
  override fun invoke(store: ProductInStore) {
    openClickAndCollectForm(store)
  }
  fun openClickAndCollectForm(store: ProductInStore) {
    viewModel.onStoreSelectedAction(store)
  }
}
