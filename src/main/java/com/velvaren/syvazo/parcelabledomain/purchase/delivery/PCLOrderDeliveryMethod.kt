package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.price.PCLPrice
import kotlinx.parcelize.Parcelize

/**
 * priceRibbon keeps the domain PriceRibbon type itself, unlike the other object fields, so both
 * directions pass it through unchanged.
 */
@Parcelize
data class PCLOrderDeliveryMethod(
    val isAvailable: Boolean,
    val unavailableMessage: String?,
    val pclDeliveryMethod: PCLDeliveryMethod,
    val pclMinCost: PCLPrice?,
    val priceRibbon: PriceRibbon?,
    val pclInfoMessage: PCLMarkupString?,
    val pclDeliveryMethodRibbon: PCLRibbon?,
    val pclShippingInfo: PCLMarkupString?
) : Parcelable {

    /**
     * Optional fields are wrapped only when present, so a missing minCost gives pclMinCost = null
     * rather than an empty price; deliveryMethod is required and always wrapped.
     */
    constructor(source: OrderDeliveryMethod) : this(
        isAvailable = source.isAvailable,
        unavailableMessage = source.unavailableMessage,
        pclDeliveryMethod = PCLDeliveryMethod(source.deliveryMethod),
        pclMinCost = source.minCost?.let {
            PCLPrice(it)
        },
        priceRibbon = source.priceRibbon,
        pclInfoMessage = source.infoMessage?.let {
            PCLMarkupString(it)
        },
        pclDeliveryMethodRibbon = source.deliveryMethodRibbon?.let {
            PCLRibbon(it)
        },
        pclShippingInfo = source.shippingInfo?.let {
            PCLMarkupString(it)
        }
    )

    /**
     * Reverses the constructor: infoMessage and shippingInfo both go through toMarkupString, and
     * null fields map back to null.
     */
    fun toDomain() = OrderDeliveryMethod(
        isAvailable = isAvailable,
        unavailableMessage = unavailableMessage,
        deliveryMethod = pclDeliveryMethod.toDomain(),
        minCost = pclMinCost?.toDomain(),
        priceRibbon = priceRibbon,
        infoMessage = pclInfoMessage?.toMarkupString(),
        deliveryMethodRibbon = pclDeliveryMethodRibbon?.toRibbon(),
        shippingInfo = pclShippingInfo?.toMarkupString()
    )
}
