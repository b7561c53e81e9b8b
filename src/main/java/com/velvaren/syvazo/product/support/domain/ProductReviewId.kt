package com.velvaren.syvazo.product.support.domain

/** Identifier of one product review, as the backend sends it. */
data class ProductReviewId(val value: String)
