/*
 * Holds the current address and the list of available addresses in parcelable form, so they can
 * pass through a Parcel. It also exposes domain copies of them. The secondary constructor wraps
 * domain addresses, and the ignored properties convert them back whenever an instance is built.
 */
package com.velvaren.syvazo.address.delivery.list.model

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLUserDeliveryAddress
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable data structure which combines current and available addresses.
 */
@Parcelize
data class DeliveryAddresses(
    val pclCurrentAddress: PCLUserDeliveryAddress?,
    val pclAvailableAddresses: List<PCLUserDeliveryAddress>,
) : Parcelable {

    /**
     * A null current address stays null, and each available address is wrapped in the same order.
     */
    constructor(
        currentAddress: UserDeliveryAddress?,
        availableAddresses: List<UserDeliveryAddress>
    ) : this(
        pclCurrentAddress = currentAddress?.let { PCLUserDeliveryAddress(it) },
        pclAvailableAddresses = availableAddresses.map { PCLUserDeliveryAddress(it) }
    )

    /**
     * This is not written to the Parcel. It is recomputed from pclCurrentAddress whenever the
     * object is recreated, and it is null when there is no current address.
     */
    @IgnoredOnParcel
    val currentAddress = pclCurrentAddress?.toUserDeliveryAddress()

    @IgnoredOnParcel
    val availableAddresses: List<UserDeliveryAddress> = pclAvailableAddresses.map { it.toUserDeliveryAddress() }

    val isAvailableEmpty: Boolean
        get() = availableAddresses.isEmpty()

    @Suppress("UNUSED")
    companion object
}
