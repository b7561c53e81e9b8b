package com.velvaren.syvazo.domain.purchase.favourites

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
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
) {
    /** The saved points of the kind [methodId] delivers to; none for a method without points. */
    fun favouritePoints(methodId: DeliveryMethodId): List<UserDeliveryPoint> = when (methodId) {
        DeliveryMethodId.POINT_PACKSTATION -> packstations
        DeliveryMethodId.POINT_POST_OFFICE -> postOffices
        DeliveryMethodId.POINT_ORLEN_STATION -> orlens
        DeliveryMethodId.POINT_ZABKA_STORE -> zabkaStores
        DeliveryMethodId.POINT_ZABKA_BY_DPD_PICKUP -> zabkaStoresByDpdPickup
        DeliveryMethodId.POINT_DPD_PICKUP -> dpdPickups
        DeliveryMethodId.POINT_ORLEN_PARCEL -> orlenParcels
        DeliveryMethodId.POINT_GLS_PICKUP -> glsPickups
        DeliveryMethodId.POINT_STORE -> stores
        else -> emptyList()
    }

    /** The first saved point of that kind that is not blocked, which a choice of [methodId] takes at once. */
    fun favouritePointId(methodId: DeliveryMethodId): DeliveryPointId? =
        favouritePoints(methodId).firstOrNull { !it.isBlocked }?.id

    fun hasFavouritePoint(methodId: DeliveryMethodId): Boolean = favouritePointId(methodId) != null
}
