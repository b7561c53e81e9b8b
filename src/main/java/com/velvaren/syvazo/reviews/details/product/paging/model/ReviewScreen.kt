/*
 * Wraps one review's args as a pager screen: it exposes the item id and pending review from those
 * args and builds the details fragment from the same args.
 */
package com.velvaren.syvazo.reviews.details.product.paging.model

import com.velvaren.syvazo.reviews.details.product.main.view.ProductReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.product.main.view.ProductReviewDetailsFragment

data class ReviewScreen(private val reviewDetails: ProductReviewDetailsArgs) : PageableScreen() {

    override val itemId = reviewDetails.itemId
    val pendingReview = reviewDetails.pendingReview

    override fun createFragment() = ProductReviewDetailsFragment.newInstance(reviewDetails)
}
