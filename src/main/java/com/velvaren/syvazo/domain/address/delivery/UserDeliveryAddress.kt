package com.velvaren.syvazo.domain.address.delivery

import java.io.Serializable

/** A delivery address saved in the user's account, by its id. */
data class UserDeliveryAddress(
    val id: DeliveryAddressId,
    val address: DeliveryAddress,
) : Serializable
