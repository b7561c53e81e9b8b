/*
 * Wraps the view model in a one-argument callback object and keeps it referenced for as long as
 * the callback is held.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.product.ProductCreator

/**
 * (ProductCreator) -> Unit callback; the clicked creator goes unchanged to
 * viewModel.openCreatorSearch.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelCreator(private val viewModel: ProductViewModel): Function1<ProductCreator, Unit> {
  override fun invoke(creator: ProductCreator) {
    creatorClicked(creator)
  }
  /**
   * Can be called directly as well as through invoke, with the same result.
   */
  fun creatorClicked(creator: ProductCreator) {
    viewModel.openCreatorSearch(creator)
  }
}
