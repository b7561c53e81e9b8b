/*
 * Parcelable copy of one rating value and how many ratings it got: ratingValue maps to value and
 * ratingCount maps to count.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductRatingValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductRatingValue(
    val value: Int,
    val count: Int
) : Parcelable {

    constructor(ratingValue: ProductRatingValue) : this(ratingValue.ratingValue, ratingValue.ratingCount)

    fun toDomain() = ProductRatingValue(value, count)
}
