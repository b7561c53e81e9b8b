package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** How many ratings of one value a product has. */
data class ProductRatingValue(val ratingValue: Int, val ratingCount: Int) : Serializable
