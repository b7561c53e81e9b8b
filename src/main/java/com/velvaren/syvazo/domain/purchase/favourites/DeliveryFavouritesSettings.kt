package com.velvaren.syvazo.domain.purchase.favourites

import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId

/** The user's saved delivery addresses, home and foreign. */
data class DeliveryFavouritesSettings(
    val deliveryAddresses: List<UserDeliveryAddress>,
    val deliveryForeignAddresses: List<UserDeliveryAddress>,
) {
    /** True when the user has a saved address for [methodId] (a foreign one for FOREIGN). */
    fun isFavourite(methodId: DeliveryMethodId): Boolean =
        if (methodId == DeliveryMethodId.FOREIGN) deliveryForeignAddresses.isNotEmpty() else deliveryAddresses.isNotEmpty()
}
