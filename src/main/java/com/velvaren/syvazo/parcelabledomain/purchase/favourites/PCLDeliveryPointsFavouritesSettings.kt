package com.velvaren.syvazo.parcelabledomain.purchase.favourites

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLUserDeliveryPoint
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of DeliveryPointsFavouritesSettings with one list per point kind. A new kind
 * needs a field here plus a line in each conversion.
 */
@Parcelize
data class PCLDeliveryPointsFavouritesSettings(
    val packstations: List<PCLUserDeliveryPoint>,
    val postOffices: List<PCLUserDeliveryPoint>,
    val orlens: List<PCLUserDeliveryPoint>,
    val zabkaStores: List<PCLUserDeliveryPoint>,
    val zabkaStoresByDpdPickup: List<PCLUserDeliveryPoint>,
    val dpdPickups: List<PCLUserDeliveryPoint>,
    val orlenParcels: List<PCLUserDeliveryPoint>,
    val glsPickups: List<PCLUserDeliveryPoint>,
    val stores: List<PCLUserDeliveryPoint>
) : Parcelable {

    /**
     * Each list is mapped on its own and keeps its element order. An empty list stays empty.
     */
    constructor(points: DeliveryPointsFavouritesSettings) : this(
        packstations = points.packstations.map { PCLUserDeliveryPoint(it) },
        postOffices = points.postOffices.map { PCLUserDeliveryPoint(it) },
        orlens = points.orlens.map { PCLUserDeliveryPoint(it) },
        zabkaStores = points.zabkaStores.map { PCLUserDeliveryPoint(it) },
        zabkaStoresByDpdPickup = points.zabkaStoresByDpdPickup.map { PCLUserDeliveryPoint(it) },
        dpdPickups = points.dpdPickups.map { PCLUserDeliveryPoint(it) },
        orlenParcels = points.orlenParcels.map { PCLUserDeliveryPoint(it) },
        glsPickups = points.glsPickups.map { PCLUserDeliveryPoint(it) },
        stores = points.stores.map { PCLUserDeliveryPoint(it) },
    )

    /**
     * Rebuilds the domain object field by field, reversing the constructor above.
     */
    fun toDomain() = DeliveryPointsFavouritesSettings(
        packstations = packstations.map { it.toDomain() },
        postOffices = postOffices.map { it.toDomain() },
        orlens = orlens.map { it.toDomain() },
        zabkaStores = zabkaStores.map { it.toDomain() },
        zabkaStoresByDpdPickup = zabkaStoresByDpdPickup.map { it.toDomain() },
        dpdPickups = dpdPickups.map { it.toDomain() },
        orlenParcels = orlenParcels.map { it.toDomain() },
        glsPickups = glsPickups.map { it.toDomain() },
        stores = stores.map { it.toDomain() },
    )
}
