package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's rating with the count of each rating value. */
data class ProductRatingDetails(
    val rating: ProductRating,
    val ratingValues: List<ProductRatingValue>,
) : Serializable
