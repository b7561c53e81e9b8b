package com.velvaren.syvazo.product.support.domain

/** The name a product review is signed with. */
data class ProductReviewAuthor(val name: String)
