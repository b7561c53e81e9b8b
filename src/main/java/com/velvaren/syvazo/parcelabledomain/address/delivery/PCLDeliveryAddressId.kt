/*
 * Parcelable wrapper for a DeliveryAddressId's string. The field is named id here but maps to and
 * from the domain type's value property in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.address.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryAddressId(
    val id: String
) : Parcelable {

    constructor(deliveryAddressId: DeliveryAddressId) : this(id = deliveryAddressId.value)

    fun toDeliveryAddressId(): DeliveryAddressId =
        DeliveryAddressId(value = id)
}
