/*
 * Pairs a delivery address id with its address type and its index in that type's list.
 */
package com.velvaren.syvazo.address.common.model

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType

data class AddressPosition(
    val type: DeliveryAddressType,
    val address: DeliveryAddressId,
    val index: Int
)
