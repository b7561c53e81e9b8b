package com.velvaren.syvazo.parcelabledomain.purchase.favourites

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLUserDeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryFavouritesSettings(
    val deliveryAddresses: List<PCLUserDeliveryAddress>,
    val deliveryForeignAddresses: List<PCLUserDeliveryAddress>
) : Parcelable {

    /**
     * Both lists are converted element by element with map, so order and size are kept and the two
     * lists never mix; an empty domain list gives an empty list here.
     */
    constructor(deliveryFavouritesSettings: DeliveryFavouritesSettings) : this(
        deliveryAddresses = deliveryFavouritesSettings.deliveryAddresses.map { PCLUserDeliveryAddress(it) },
        deliveryForeignAddresses = deliveryFavouritesSettings.deliveryForeignAddresses.map { PCLUserDeliveryAddress(it) },
    )

    fun toDomain() = DeliveryFavouritesSettings(
        deliveryAddresses = this.deliveryAddresses.map { it.toUserDeliveryAddress() },
        deliveryForeignAddresses = this.deliveryForeignAddresses.map { it.toUserDeliveryAddress() },
    )
}
