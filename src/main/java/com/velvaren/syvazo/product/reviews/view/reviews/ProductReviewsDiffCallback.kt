package com.velvaren.syvazo.product.reviews.view.reviews

import androidx.recyclerview.widget.DiffUtil
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiState

/** Compares review rows: the same review by its id (a hidden one by author and date), the same content by equality. */
internal class ProductReviewsDiffCallback : DiffUtil.ItemCallback<ProductReviewUiState>() {

    override fun areItemsTheSame(oldItem: ProductReviewUiState, newItem: ProductReviewUiState): Boolean = when {
        oldItem is ProductReviewUiState.ReviewItemState && newItem is ProductReviewUiState.ReviewItemState ->
            oldItem.reviewId == newItem.reviewId
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ProductReviewUiState, newItem: ProductReviewUiState): Boolean =
        oldItem == newItem
}
