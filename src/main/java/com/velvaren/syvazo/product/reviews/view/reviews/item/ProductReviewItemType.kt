package com.velvaren.syvazo.product.reviews.view.reviews.item

import com.velvaren.syvazo.product.R

/** The two rows of the product reviews list, each with its layout: a review and a hidden one. */
enum class ProductReviewItemType(private val layout: Int) {
    REVIEW(R.layout.item_product_review),
    DELETED_RATING(R.layout.item_product_review_deleted);

    fun viewType(): Int = ordinal

    fun layoutRes(): Int = layout

    companion object {
        fun fromViewType(viewType: Int): ProductReviewItemType = entries[viewType]
    }
}
