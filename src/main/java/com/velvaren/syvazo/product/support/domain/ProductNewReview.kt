package com.velvaren.syvazo.product.support.domain

import com.velvaren.syvazo.domain.Score

/** A review the user writes for a product: its text and score. */
data class ProductNewReview(
    val message: String,
    val score: Score,
)
