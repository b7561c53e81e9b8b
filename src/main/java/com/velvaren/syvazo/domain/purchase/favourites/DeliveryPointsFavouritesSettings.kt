package com.velvaren.syvazo.domain.purchase.favourites

import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint

/** The user's saved delivery points, by kind of point. */
data class DeliveryPointsFavouritesSettings(
    val packstations: List<UserDeliveryPoint>,
    val postOffices: List<UserDeliveryPoint>,
    val orlens: List<UserDeliveryPoint>,
    val zabkaStores: List<UserDeliveryPoint>,
    val zabkaStoresByDpdPickup: List<UserDeliveryPoint>,
    val dpdPickups: List<UserDeliveryPoint>,
    val orlenParcels: List<UserDeliveryPoint>,
    val glsPickups: List<UserDeliveryPoint>,
    val stores: List<UserDeliveryPoint>,
)
