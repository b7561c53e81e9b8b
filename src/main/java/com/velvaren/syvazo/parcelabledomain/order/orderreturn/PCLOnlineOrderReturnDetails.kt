/*
 * Bundles the full detail of an online order return into one Parcelable by composing the other PCL
 * wrappers. The constructor builds each nested wrapper from the matching domain part, mapping the
 * product and instruction lists element by element, and toOnlineOrderReturnDetails walks the same
 * structure back. List order is kept in both directions, and an empty list stays empty.
 */
package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnDetails(
    val pclSummary: PCLOnlineOrderReturn,
    val pclProducts: List<PCLOnlineOrderReturnProductDetails>,
    val pclDeliveryInfo: PCLOnlineOrderReturnDeliveryDetails,
    val paymentReturnInfo: String,
    val pclReturnInstructions: List<PCLOnlineOrderReturnFormInfoSectionItem>
) : Parcelable {

    constructor(orderReturnDetails: OnlineOrderReturnDetails) : this(
        pclSummary = PCLOnlineOrderReturn(orderReturnDetails.summary),
        pclProducts = orderReturnDetails.products.map { PCLOnlineOrderReturnProductDetails(it) },
        pclDeliveryInfo = PCLOnlineOrderReturnDeliveryDetails(orderReturnDetails.deliveryInfo),
        paymentReturnInfo = orderReturnDetails.paymentReturnInfo,
        pclReturnInstructions = orderReturnDetails.returnInstructions.map {
            PCLOnlineOrderReturnFormInfoSectionItem(it)
        }
    )

    fun toOnlineOrderReturnDetails() = OnlineOrderReturnDetails(
        summary = pclSummary.toOnlineOrderReturn(),
        products = pclProducts.map { it.toDomain() },
        deliveryInfo = pclDeliveryInfo.toOnlineOrderReturnDeliveryDetails(),
        paymentReturnInfo = paymentReturnInfo,
        returnInstructions = pclReturnInstructions.map {
            it.toOnlineOrderReturnFormInfoSectionItem()
        }
    )
}
