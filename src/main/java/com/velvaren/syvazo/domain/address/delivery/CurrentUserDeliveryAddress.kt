package com.velvaren.syvazo.domain.address.delivery

/** The delivery address the user last chose: its id and, when it is still known, the address. */
data class CurrentUserDeliveryAddress(
    val id: DeliveryAddressId,
    val value: UserDeliveryAddress?,
)
