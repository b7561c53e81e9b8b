/*
 * Holds a parcelable copy of a return's delivery method, cost text and address; the constructor
 * and toOnlineOrderReturnDeliveryDetails copy the three strings field for field in each direction.
 */
package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDeliveryDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnDeliveryDetails(
    val method: String,
    val costInfo: String,
    val address: String
) : Parcelable {

    constructor(deliveryDetails: OnlineOrderReturnDeliveryDetails) : this(
        method = deliveryDetails.method,
        costInfo = deliveryDetails.costInfo,
        address = deliveryDetails.address
    )

    /**
     * Keep this in step with the constructor whenever fields change.
     */
    fun toOnlineOrderReturnDeliveryDetails() = OnlineOrderReturnDeliveryDetails(
        method = method,
        costInfo = costInfo,
        address = address
    )
}
