/*
 * Parcelable form arguments for browsing a delivery address. They store parcelable wrappers and
 * expose the domain address derived from them.
 */
package com.velvaren.syvazo.address.delivery.form.view

import com.velvaren.syvazo.address.pager.view.PCLDeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLUserDeliveryAddress

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BrowseDeliveryAddressFormArgs(
    override val addressOpenState: PCLDeliveryAddressOpenState,
    val pclDeliveryAddress: PCLUserDeliveryAddress?
) : DeliveryAddressFormArgs() {

    /**
     * Parcelize writes only primary-constructor properties, so this value is rebuilt from
     * pclDeliveryAddress whenever the args are restored.
     */
    override val deliveryAddress: UserDeliveryAddress? = pclDeliveryAddress?.toUserDeliveryAddress()

    /**
     * Lets callers pass domain objects, which are wrapped here. A null address stays null, and the
     * open state is always wrapped.
     */
    constructor(
        deliveryAddress: UserDeliveryAddress?,
        addressOpenState: DeliveryAddressOpenState
    ) : this(
        pclDeliveryAddress = deliveryAddress?.let { PCLUserDeliveryAddress(it) },
        addressOpenState = PCLDeliveryAddressOpenState(addressOpenState)
    )
}
