/*
 * Parcelable copy of rating info: the rating details plus optional review checkbox regulations
 * held as a markup string, converted both ways.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductRatingInfo
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLProductRatingInfo(
    val pclProductRatingDetails: PCLProductRatingDetails,
    val addReviewCheckBoxRegulations: PCLMarkupString?
) : Parcelable {

    /**
     * A null regulations value stays null in both directions, and only a present one is wrapped or
     * unwrapped.
     */
    constructor(productRatingInfo: ProductRatingInfo) : this(
        PCLProductRatingDetails(productRatingInfo.productRatingDetails),
        productRatingInfo.addReviewCheckBoxRegulations?.let(::PCLMarkupString)
    )

    fun toDomain() = ProductRatingInfo(
        pclProductRatingDetails.toDomain(),
        addReviewCheckBoxRegulations?.toMarkupString()
    )
}
