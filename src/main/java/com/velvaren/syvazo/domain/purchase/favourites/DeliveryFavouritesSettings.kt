package com.velvaren.syvazo.domain.purchase.favourites

import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress

/** The user's saved delivery addresses, home and foreign. */
data class DeliveryFavouritesSettings(
    val deliveryAddresses: List<UserDeliveryAddress>,
    val deliveryForeignAddresses: List<UserDeliveryAddress>,
)
