package com.velvaren.syvazo.domain.product

import java.io.Serializable
import java.math.BigDecimal

/** A product's rating: the value and the number of reviews. */
data class ProductRating(
    val reviews: Int,
    val value: BigDecimal,
) : Serializable
