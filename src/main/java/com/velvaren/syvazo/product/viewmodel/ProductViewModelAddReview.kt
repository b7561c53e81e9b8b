package com.velvaren.syvazo.product.viewmodel

/**
 * Each call invokes onAddReviewClicked; this class makes no choice between the two forms.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelAddReview(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    addReviewOrLoginFormOpened()
  }
  fun addReviewOrLoginFormOpened() {
    viewModel.onAddReviewClicked()
  }
}
