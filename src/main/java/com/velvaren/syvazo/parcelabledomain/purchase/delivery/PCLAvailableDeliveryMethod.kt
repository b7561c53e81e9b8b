/*
 * Mirrors a domain delivery method as a Parcelable value so it can travel in a Bundle or Intent.
 * Each nested value is converted to its parcelable counterpart on the way in and back to its
 * domain type on the way out.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethod
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLAvailableDeliveryMethod(
    val pclImageUrls: PCLImageUrls,
    val name: String,
    val description: String?,
    val pclPrice: PCLDeliveryMethodPrice?,
    val pclAdditionalInfo: PCLMarkupString?,
    val pclDeliveryInfo: PCLMarkupString?
) : Parcelable {
    /**
     * The optional price, additional info and delivery info stay null when absent, and only
     * present values are wrapped.
     */
    constructor(section: AvailableDeliveryMethod) : this(
        PCLImageUrls(section.imageUrls),
        section.name,
        section.description,
        section.price?.let(::PCLDeliveryMethodPrice),
        section.additionalInfo?.let(::PCLMarkupString),
        section.deliveryInfo?.let(::PCLMarkupString)
    )

    /**
     * Undoes the secondary constructor field by field, in the same argument order.
     */
    fun toDomain(): AvailableDeliveryMethod {
        return AvailableDeliveryMethod(
            pclImageUrls.toImageUrls(),
            name,
            description,
            pclPrice?.toDomain(),
            pclAdditionalInfo?.toMarkupString(),
            pclDeliveryInfo?.toMarkupString()
        )
    }
}
