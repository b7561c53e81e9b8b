/*
 * Shows paged review states in two row kinds: ReviewItemState uses ReviewViewHolder, and every
 * other state uses DeletedReviewViewHolder. The view type from getItemViewType is turned back into
 * a ProductReviewItemType in onCreateViewHolder, which inflates that type's layout and picks the
 * holder. onBindViewHolder dispatches on the holder class, and the bind helpers check the state
 * class again, so a mismatched pair binds nothing. Item diffing is done by
 * ProductReviewsDiffCallback.
 */
package com.velvaren.syvazo.product.reviews.view.reviews

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.velvaren.syvazo.common.extension.getLayoutInflater
import com.velvaren.syvazo.common.extension.inflateLayout
import com.velvaren.syvazo.product.reviews.view.reviews.item.DeletedReviewViewHolder
import com.velvaren.syvazo.product.reviews.view.reviews.item.ProductReviewItemType
import com.velvaren.syvazo.product.reviews.view.reviews.item.ReviewViewHolder
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiState
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder

internal class ProductReviewsAdapter : PagingDataAdapter<ProductReviewUiState, ModelViewHolder<*>>(ProductReviewsDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for placeholders that are not loaded yet; null falls into else and
        // gets the deleted row type.
        return when (getItem(position)) {
            is ProductReviewUiState.ReviewItemState -> ProductReviewItemType.REVIEW.viewType()
            else -> ProductReviewItemType.DELETED_RATING.viewType()
        }
    }

    override fun onBindViewHolder(holder: ModelViewHolder<*>, position: Int) {
        // Null placeholders are left unbound.
        getItem(position)?.let { bindItem(it, holder, position) }
    }

    private fun bindItem(state: ProductReviewUiState, holder: ModelViewHolder<*>, position: Int) {
        when (holder) {
            is ReviewViewHolder -> bindReviewItem(state, holder, position)
            is DeletedReviewViewHolder -> bindDeletedItem(state, holder, position)
        }
    }

    private fun bindReviewItem(
            reviewState: ProductReviewUiState,
            reviewHolder: ReviewViewHolder,
            position: Int
    ) {
        // A review holder given a non-review state falls into else -> Unit and is not bound.
        when (reviewState) {
            is ProductReviewUiState.ReviewItemState -> reviewHolder.bind(
                    model = reviewState,
                    position = position
            )
            else -> Unit
        }
    }

    private fun bindDeletedItem(
            deletedState: ProductReviewUiState,
            deletedHolder: DeletedReviewViewHolder,
            position: Int
    ) {
        when (deletedState) {
            is ProductReviewUiState.DeletedReviewItemState -> deletedHolder.bind(
                    model = deletedState,
                    position = position
            )
            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModelViewHolder<*> {
        val itemType = ProductReviewItemType.fromViewType(viewType)
        val view = parent.getLayoutInflater()
            .inflateLayout(
                itemType.layoutRes(),
                parent
            )
        // With no else branch, the compiler requires every ProductReviewItemType to be handled, so
        // a new type needs its holder here.
        return when (itemType) {
            ProductReviewItemType.REVIEW -> ReviewViewHolder(view)
            ProductReviewItemType.DELETED_RATING -> DeletedReviewViewHolder(view)
        }
    }
}
