package com.velvaren.syvazo.reviews.list.tabs.state

/** The two tabs of the reviews list: products to review and merchants to rate. */
enum class ReviewsTab {
    PRODUCTS,
    MERCHANTS,
}
