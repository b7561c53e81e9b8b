package com.velvaren.syvazo.product.support.domain

import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.domain.datetime.LocalDate

/**
 * One review of a product: who wrote it and when, its text and score, how many found it useful or
 * not and whether the user marked it so, and the shop's approval, verification and commercial
 * notes.
 */
data class ProductReview(
    val id: ProductReviewId,
    val author: ProductReviewAuthor,
    val text: String,
    val score: Score,
    val date: LocalDate,
    val usefulCount: Int,
    val uselessCount: Int,
    val isMarkedAsUseful: Boolean,
    val isMarkedAsUseless: Boolean,
    val approved: Boolean,
    val verified: String?,
    val commercial: String?,
)
