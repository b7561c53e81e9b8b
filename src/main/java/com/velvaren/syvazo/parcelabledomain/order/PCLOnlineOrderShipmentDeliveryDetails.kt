/*
 * Carries an online order shipment's delivery details through Android parcels. The secondary
 * constructor wraps each domain field in its parcelable counterpart, and
 * toOnlineOrderShipmentDeliveryDetails unwraps them back field by field.
 */
package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentDeliveryDetails
import com.velvaren.syvazo.parcelabledomain.PCLEmail
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderShipmentDeliveryDetails(
    val price: PCLMoney,
    val address: PCLOnlineOrderShipmentAddress,
    val email: PCLEmail?,
    val shippingInfo: PCLMarkupString?,
) : Parcelable {

    /**
     * Price and address are always converted, while a null email or shippingInfo stays null
     * instead of being wrapped.
     */
    constructor(onlineOrderShipmentDeliveryDetails: OnlineOrderShipmentDeliveryDetails) : this(
        price = PCLMoney(onlineOrderShipmentDeliveryDetails.price),
        address = PCLOnlineOrderShipmentAddress(onlineOrderShipmentDeliveryDetails.address),
        email = onlineOrderShipmentDeliveryDetails.email?.let(::PCLEmail),
        shippingInfo = onlineOrderShipmentDeliveryDetails.shippingInfo?.let(::PCLMarkupString)
    )

    fun toOnlineOrderShipmentDeliveryDetails(): OnlineOrderShipmentDeliveryDetails {
        // Arguments are passed by position, so reordering them here or in the domain constructor
        // would put values in the wrong parameters.
        return OnlineOrderShipmentDeliveryDetails(
            price.toMoney(),
            address.toOnlineOrderShipmentAddress(),
            email?.toEmail(),
            shippingInfo?.toMarkupString()
        )
    }
}
