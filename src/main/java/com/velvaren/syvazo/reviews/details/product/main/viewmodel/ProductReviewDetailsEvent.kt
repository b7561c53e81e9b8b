package com.velvaren.syvazo.reviews.details.product.main.viewmodel

/** One-off events of a product review page. */
sealed interface ProductReviewDetailsEvent {
    /** The form was sent without a score or a text. */
    data object ShowMissingInputError : ProductReviewDetailsEvent
}
