/*
 * Carries a delivery cost text and its delivery method info through a Parcel, converting both from
 * the domain delivery cost and back.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.DeliveryCostInfo
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLAvailableDeliveryMethodInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryCostInfo(
    val pclText: PCLMarkupString,
    val pclDeliveryInfo: PCLAvailableDeliveryMethodInfo
) : Parcelable {
    constructor(costInfo: DeliveryCostInfo) : this(
        PCLMarkupString(costInfo.text),
        PCLAvailableDeliveryMethodInfo(costInfo.deliveryInfo)
    )

    /**
     * Rebuilds the domain value by position: text first, then the delivery info that its own
     * wrapper unwraps.
     */
    fun toDomain() = DeliveryCostInfo(pclText.toMarkupString(), pclDeliveryInfo.toDomain())
}
