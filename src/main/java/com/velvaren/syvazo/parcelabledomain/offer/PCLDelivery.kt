/*
 * Parcelable counterpart of a Delivery. The promise and cost are converted to and from their
 * wrappers, while priceRibbon is stored as the domain PriceRibbon itself. That means PriceRibbon
 * must be a type that Parcelize can write.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.Delivery
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDelivery(
    val pclPromise: PCLDeliveryPromise,
    val pclCost: PCLMoney,
    val priceRibbon: PriceRibbon?
) : Parcelable {

    constructor(delivery: Delivery) : this(
        PCLDeliveryPromise.fromDomain(delivery.promise),
        PCLMoney(delivery.cost),
        delivery.priceRibbon
    )

    /**
     * priceRibbon needs no conversion because it was never wrapped.
     */
    fun toDomain() = Delivery(
        pclPromise.toDomain(),
        pclCost.toMoney(),
        priceRibbon
    )
}
