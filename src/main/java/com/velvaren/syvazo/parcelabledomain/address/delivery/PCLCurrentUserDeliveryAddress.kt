/*
 * Parcelable counterpart of CurrentUserDeliveryAddress: an id paired with an optional
 * PCLUserDeliveryAddress, each converted through its own wrapper type.
 */
package com.velvaren.syvazo.parcelabledomain.address.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCurrentUserDeliveryAddress(
    val id: PCLDeliveryAddressId,
    val value: PCLUserDeliveryAddress?
) : Parcelable {

    /**
     * A null domain value stays null, so an id can be carried with no address attached.
     * toCurrentUserDeliveryAddress maps null back the same way.
     */
    constructor(currentUserDeliveryAddress: CurrentUserDeliveryAddress) : this(
        id = PCLDeliveryAddressId(currentUserDeliveryAddress.id),
        value = currentUserDeliveryAddress.value?.let { PCLUserDeliveryAddress(it) }
    )

    fun toCurrentUserDeliveryAddress(): CurrentUserDeliveryAddress =
        CurrentUserDeliveryAddress(id = id.toDeliveryAddressId(), value = value?.toUserDeliveryAddress())
}
