/*
 * Parcelable form of UserDeliveryAddress, pairing a delivery-address id with the address details.
 * The constructor and toUserDeliveryAddress convert each half through PCLDeliveryAddressId and
 * PCLDeliveryAddress.
 */
package com.velvaren.syvazo.parcelabledomain.address.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLUserDeliveryAddress(
    val id: PCLDeliveryAddressId,
    val deliveryAddress: PCLDeliveryAddress
) : Parcelable {

    /**
     * The domain property is named address while the parcelable one is deliveryAddress.
     */
    constructor(userDeliveryAddress: UserDeliveryAddress) : this(
        id = PCLDeliveryAddressId(userDeliveryAddress.id),
        deliveryAddress = PCLDeliveryAddress(userDeliveryAddress.address)
    )

    fun toUserDeliveryAddress(): UserDeliveryAddress =
        UserDeliveryAddress(id = id.toDeliveryAddressId(), address = deliveryAddress.toDeliveryAddress())
}
