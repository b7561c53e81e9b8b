/*
 * Parcelable argument variant carrying a DeliveryAddresses snapshot; emptiness is judged by its
 * available addresses only.
 */
package com.velvaren.syvazo.address.delivery.list.view

import com.velvaren.syvazo.address.delivery.list.model.DeliveryAddresses
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectDeliveryAddressesArgs(
    val addresses: DeliveryAddresses
) : DeliveryAddressesArgs() {

    fun isEmpty() = addresses.isAvailableEmpty
}
