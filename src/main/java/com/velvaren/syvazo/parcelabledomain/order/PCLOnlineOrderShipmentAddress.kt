/*
 * Lets an OnlineOrderShipmentAddress pass through a Parcel. The secondary constructor copies its
 * three strings, and toOnlineOrderShipmentAddress builds a new domain address from them.
 */
package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderShipmentAddress(
    val deliveryMethodDescription: String,
    val addressLine1: String,
    val addressLine2: String

) : Parcelable {

    constructor(onlineOrderShipmentAddress: OnlineOrderShipmentAddress) : this(
        deliveryMethodDescription = onlineOrderShipmentAddress.deliveryMethodDescription,
        addressLine1 = onlineOrderShipmentAddress.addressLine1,
        addressLine2 = onlineOrderShipmentAddress.addressLine2
    )

    fun toOnlineOrderShipmentAddress() = OnlineOrderShipmentAddress(
        deliveryMethodDescription = deliveryMethodDescription,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2
    )
}
