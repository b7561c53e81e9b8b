package com.velvaren.syvazo.product.support.domain

/** The user's vote on a review: useful or not. */
data class ProductReviewVoteParams(val isUseful: Boolean)
