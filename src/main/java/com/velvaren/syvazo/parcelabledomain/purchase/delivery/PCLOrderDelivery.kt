/*
 * Wraps an OrderDelivery in a Parcelable copy so it can travel through Android bundles; the
 * secondary constructor converts in, and toOrderDelivery converts back.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderDelivery(
    val pclMerchant: PCLMerchant,
    val deliveryMethodId: DeliveryMethodId?,
    val pclDeliveryPointId: PCLDeliveryPointId?,
) : Parcelable {

    /**
     * The merchant is always converted because it is non-null, while a null method id or delivery
     * point id stays null in both directions.
     */
    constructor(orderDelivery: OrderDelivery) : this(
        PCLMerchant(orderDelivery.merchant),
        orderDelivery.deliveryMethodId,
        orderDelivery.deliveryPointId?.let(::PCLDeliveryPointId),
    )

    fun toOrderDelivery() = OrderDelivery(
        pclMerchant.toDomain(),
        deliveryMethodId,
        pclDeliveryPointId?.toDomain(),
    )
}
