package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductRating
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * score stays a BigDecimal across the parcel, so no precision is lost to floating point.
 */
@Parcelize
data class PCLProductRating(
    val count: Int,
    val score: BigDecimal
) : Parcelable {

    constructor(productRating: ProductRating) : this(productRating.reviews, productRating.value)

    fun toDomain() = ProductRating(count, score)
}
