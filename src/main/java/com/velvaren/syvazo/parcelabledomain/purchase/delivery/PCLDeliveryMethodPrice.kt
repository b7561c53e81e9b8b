package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.delivery.DeliveryMethodPrice
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, so two instances holding the same prices are still not equal.
 */
@Parcelize
class PCLDeliveryMethodPrice(
    val pclRegularPrice: PCLMarkupString,
    val pclDiscountPrice: PCLMarkupString?,
    val pclRegularSupplementaryPrice: PCLMarkupString?,
    val pclDiscountSupplementaryPrice: PCLMarkupString?
) : Parcelable {

    constructor(price: DeliveryMethodPrice) : this(
        pclRegularPrice = PCLMarkupString(price.regularPrice),
        pclDiscountPrice = price.discountPrice?.let { PCLMarkupString(it) },
        pclRegularSupplementaryPrice = price.regularSupplementaryPrice?.let { PCLMarkupString(it) },
        pclDiscountSupplementaryPrice = price.discountSupplementaryPrice?.let { PCLMarkupString(it) }
    )

    fun toDomain() = DeliveryMethodPrice(
        regularPrice = pclRegularPrice.toMarkupString(),
        discountPrice = pclDiscountPrice?.toMarkupString(),
        regularSupplementaryPrice = pclRegularSupplementaryPrice?.toMarkupString(),
        discountSupplementaryPrice = pclDiscountSupplementaryPrice?.toMarkupString()
    )
}
