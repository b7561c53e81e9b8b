package com.velvaren.syvazo.domain.review.product.analytics

/** What the user tapped on a product page to read its reviews. */
enum class CheckReviewSource {
    BUTTON,
    STARS,
}
