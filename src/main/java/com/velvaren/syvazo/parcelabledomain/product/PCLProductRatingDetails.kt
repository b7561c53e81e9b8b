/*
 * Parcelable copy of rating details: an overall rating plus a list of per-value rating counts,
 * each converted through its own wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductRatingDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductRatingDetails(
    val rating: PCLProductRating,
    val values: List<PCLProductRatingValue>
) : Parcelable {

    /**
     * Each list element is mapped in turn, so the order is the same in both directions.
     */
    constructor(productRatingDetails: ProductRatingDetails) : this(
        PCLProductRating(productRatingDetails.rating),
        productRatingDetails.ratingValues.map(::PCLProductRatingValue)
    )

    fun toDomain() = ProductRatingDetails(
        rating.toDomain(),
        values.map { it.toDomain() }
    )
}
