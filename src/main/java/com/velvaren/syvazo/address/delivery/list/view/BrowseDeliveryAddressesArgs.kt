/*
 * Stateless parcelable singleton variant of DeliveryAddressesArgs carrying no address data.
 */
package com.velvaren.syvazo.address.delivery.list.view

import kotlinx.parcelize.Parcelize

@Parcelize
object BrowseDeliveryAddressesArgs : DeliveryAddressesArgs()
