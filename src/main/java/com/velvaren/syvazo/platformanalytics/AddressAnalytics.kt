/*
 * Declares the events of the address flow: opening the list, viewing, changing and closing the
 * delivery address, and saving, deleting or opening an address type. Most callbacks take the
 * AddressOpenSource, so each event can be attributed to where the flow began. The three delivery
 * address callbacks take the DeliveryAddressOpenState instead.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.address.AddressType
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState

interface AddressAnalytics {
    fun onAddressListOpened(addAddressSource: AddressOpenSource)
    fun onDeliveryAddressClosed(orderState: DeliveryAddressOpenState)
    fun onAddressSaved(addressType: AddressType, addAddressSource: AddressOpenSource)
    fun onAddressDeleted(addressType: AddressType, addAddressSource: AddressOpenSource)
    fun onAddressTypeOpened(addressType: AddressType, addAddressSource: AddressOpenSource)
    fun onDeliveryAddressViewed(orderState: DeliveryAddressOpenState)
    fun onDeliveryAddressStateChanged(orderState: DeliveryAddressOpenState)
    fun onAddressOpenSourceSelected(addAddressSource: AddressOpenSource)
}
