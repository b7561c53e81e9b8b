package com.velvaren.syvazo.domain.review.analytics

/** What a review is about: a product or a seller. */
enum class ReviewType {
    MERCHANT,
    PRODUCT,
}
