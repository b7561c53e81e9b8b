/*
 * Public parcelable form arguments for selecting a delivery address. They keep parcelable wrappers
 * and derive the domain address from them.
 */
package com.velvaren.syvazo.address.delivery.form.view

import com.velvaren.syvazo.address.pager.view.PCLDeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLUserDeliveryAddress

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectDeliveryAddressFormArgs(
    val pclDeliveryAddress: PCLUserDeliveryAddress?,
    override val addressOpenState: PCLDeliveryAddressOpenState
) : DeliveryAddressFormArgs() {

    /**
     * This value is not parcelled and is recomputed from pclDeliveryAddress each time the object
     * is created or restored.
     */
    override val deliveryAddress: UserDeliveryAddress? = pclDeliveryAddress?.toUserDeliveryAddress()

    /**
     * The address defaults to null, so callers may pass only the open state; any given address is
     * wrapped as PCLUserDeliveryAddress.
     */
    constructor(
        address: UserDeliveryAddress? = null,
        addressOpenState: DeliveryAddressOpenState
    ) : this(
        pclDeliveryAddress = address?.let { PCLUserDeliveryAddress(it) },
        addressOpenState = PCLDeliveryAddressOpenState(addressOpenState)
    )
}
