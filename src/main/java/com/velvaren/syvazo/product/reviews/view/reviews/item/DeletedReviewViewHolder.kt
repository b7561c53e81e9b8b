package com.velvaren.syvazo.product.reviews.view.reviews.item

import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiState
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder

/** A review the shop hides: only its author and date, with a note that it was removed. */
internal class DeletedReviewViewHolder(view: View) : ModelViewHolder<ProductReviewUiState.DeletedReviewItemState>(view) {

    override fun bind(model: ProductReviewUiState.DeletedReviewItemState, position: Int) {
        itemView.requireViewById<TextView>(R.id.review_author).text = model.author.resolve(itemView.context)
        itemView.requireViewById<TextView>(R.id.review_date).text = model.submitDate.resolve(itemView.context)
    }
}
