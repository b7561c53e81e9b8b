/*
 * Parcelable form of a cart's delivery choices: the delivery chosen for each order plus the
 * recipient address id. Unlike the method tree classes it is a data class, so equals compares both
 * fields.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.CartDeliveryDetails
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLDeliveryAddressId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartDeliveryDetails(
    val pclDeliveryMethods: List<PCLOrderDelivery>,
    val pclRecipientAddressId: PCLDeliveryAddressId
) : Parcelable {
    constructor(cartDeliveryDetails: CartDeliveryDetails) : this(
        cartDeliveryDetails.deliveryMethods.map(::PCLOrderDelivery),
        PCLDeliveryAddressId(cartDeliveryDetails.recipientAddressId)
    )

    fun toDomain(): CartDeliveryDetails {
        return CartDeliveryDetails(
            pclDeliveryMethods.map(PCLOrderDelivery::toOrderDelivery),
            pclRecipientAddressId.toDeliveryAddressId()
        )
    }
}
