/*
 * Available-delivery case of PCLDeliveryPromise, holding a delivery message and optional tooltip
 * details. Parcelable comes from the sealed parent.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import com.velvaren.syvazo.domain.offer.DeliveryAvailable
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryAvailable(
    val message: PCLMarkupString,
    val deliveryDetails: PCLTooltipDetails?
) : PCLDeliveryPromise() {

    /**
     * The domain's text becomes message and its tooltipDetails becomes deliveryDetails. A missing
     * tooltip stays null.
     */
    constructor(deliveryAvailable: DeliveryAvailable) : this(
        PCLMarkupString(deliveryAvailable.text),
        deliveryAvailable.tooltipDetails?.let(::PCLTooltipDetails)
    )

    /**
     * Maps the renamed fields back to the domain names in the same order.
     */
    override fun toDomain() = DeliveryAvailable(
        message.toMarkupString(),
        deliveryDetails?.toDomain()
    )
}
