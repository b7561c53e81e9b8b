/*
 * Bundles the list-mode argument with a parcelable open state, converting the open state to its
 * domain form once at construction.
 */
package com.velvaren.syvazo.address.delivery.list.view

import android.os.Parcelable
import com.velvaren.syvazo.address.pager.view.PCLDeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDeliveryAddressesArgs(
    val deliveryAddressesArgs: DeliveryAddressesArgs,
    val pclDeliveryAddressOpenState: PCLDeliveryAddressOpenState
) : Parcelable {

    /**
     * Declared in the body, so it is outside the parcel and equals; it is recomputed whenever an
     * instance is built or unparcelled.
     */
    val openState: DeliveryAddressOpenState = pclDeliveryAddressOpenState.toDomainState()

    fun isSelectedAddress(addressId: DeliveryAddressId): Boolean {
        // Only the select variant can mark an address; browse mode or a missing current address
        // makes this false.
        return (deliveryAddressesArgs as? SelectDeliveryAddressesArgs)?.addresses?.currentAddress?.id == addressId
    }
}
