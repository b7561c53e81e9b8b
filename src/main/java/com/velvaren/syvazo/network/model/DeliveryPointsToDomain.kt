package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.APIDeliveryPoint
import com.velvaren.syvazo.domain.APIDeliveryPointsInArea
import com.velvaren.syvazo.domain.APIDeliveryPointsNearest
import com.velvaren.syvazo.domain.APIDeliveryStore
import com.velvaren.syvazo.domain.APIPointAddress
import com.velvaren.syvazo.domain.APIStoreOpeningHours
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPartner
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointsInArea
import com.velvaren.syvazo.domain.purchase.delivery.PartnerMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.StoreMapDeliveryPoint
import com.velvaren.syvazo.domain.store.CurrentStoreOpeningState
import com.velvaren.syvazo.domain.store.StoreOpeningHours

// The map's delivery points as the purchase service answers them, mapped as the held first-commit
// PurchaseAPIToDomain and DomainToAPI map them (those files wait on another generation's domain;
// they replace these once they compile). The API point carries no primary flag.

/** The point type as the service's path names it (the delivery method's API name). */
internal fun MapDeliveryPointType.toApiPointTypeName(): String =
    when (this) {
        MapDeliveryPointType.ORLEN -> "POINT_ORLEN_STATION"
        MapDeliveryPointType.INPOST -> "POINT_PACKSTATION"
        MapDeliveryPointType.POST_OFFICE -> "POINT_POST_OFFICE"
        MapDeliveryPointType.ZABKA -> "POINT_ZABKA_STORE"
        MapDeliveryPointType.DPD_PICKUP -> "POINT_DPD_PICKUP"
        MapDeliveryPointType.STORE -> "POINT_STORE"
        MapDeliveryPointType.ZABKA_BY_DPD_PICKUP -> "POINT_ZABKA_BY_DPD_PICKUP"
        MapDeliveryPointType.ORLEN_PARCEL -> "POINT_ORLEN_PARCEL"
        MapDeliveryPointType.GLS_PICKUP -> "POINT_GLS_PICKUP"
    }

/** The first partner point present wins; the store is the last fallback. */
internal fun APIDeliveryPointsNearest.toNearestMapDeliveryPoint(): MapDeliveryPoint =
    packstation?.toPartnerMapDeliveryPoint(DeliveryPartner.INPOST)
        ?: postOffice?.toPartnerMapDeliveryPoint(DeliveryPartner.POST_OFFICE)
        ?: orlen?.toPartnerMapDeliveryPoint(DeliveryPartner.ORLEN)
        ?: zabka?.toPartnerMapDeliveryPoint(DeliveryPartner.ZABKA)
        ?: zabkaByDpdPickup?.toPartnerMapDeliveryPoint(DeliveryPartner.ZABKA_BY_DPD_PICKUP)
        ?: dpdPickup?.toPartnerMapDeliveryPoint(DeliveryPartner.DPD_PICKUP)
        ?: orlenParcel?.toPartnerMapDeliveryPoint(DeliveryPartner.ORLEN_PARCEL)
        ?: glsPickup?.toPartnerMapDeliveryPoint(DeliveryPartner.GLS_PICKUP)
        ?: store?.toStoreMapDeliveryPoint()
        ?: error("Expected at least nearest delivery point but all are null")

/** Only the first non-empty partner group is shown, its points first, then the stores. */
internal fun APIDeliveryPointsInArea.toMapDeliveryPointsInArea(): MapDeliveryPointsInArea {
    val (points, partner) = listOf(
        packstations to DeliveryPartner.INPOST,
        postOffices to DeliveryPartner.POST_OFFICE,
        orlens to DeliveryPartner.ORLEN,
        zabkaStores to DeliveryPartner.ZABKA,
        zabkaStoresByDpdPickup to DeliveryPartner.ZABKA_BY_DPD_PICKUP,
        dpdPickups to DeliveryPartner.DPD_PICKUP,
        orlenParcels to DeliveryPartner.ORLEN_PARCEL,
        glsPickups to DeliveryPartner.GLS_PICKUP,
    ).firstOrNull { it.first.isNotEmpty() } ?: (emptyArray<APIDeliveryPoint>() to DeliveryPartner.INPOST)
    return MapDeliveryPointsInArea(points.map { it.toPartnerMapDeliveryPoint(partner) } + stores.map { it.toStoreMapDeliveryPoint() })
}

/** A partner's point; its description holds its opening hours. */
internal fun APIDeliveryPoint.toPartnerMapDeliveryPoint(partner: DeliveryPartner) =
    PartnerMapDeliveryPoint(
        id = DeliveryPointId(data.id),
        name = data.name,
        location = location.toGeoLocation(),
        address = data.address.toPointAddress(),
        openingHours = data.description ?: "",
        deliveryPartner = partner,
        isPrimary = false,
    )

/** A missing note becomes the empty string. */
internal fun APIDeliveryStore.toStoreMapDeliveryPoint() =
    StoreMapDeliveryPoint(
        DeliveryPointId(point.id),
        point.name,
        location = point.location.toGeoLocation(),
        address = point.address.toPointAddress(),
        openingHours = point.openingHours.toStoreOpeningHours(),
        isAvailable = isAvailable,
        note = note ?: "",
    )

internal fun APIPointAddress.toPointAddress() = PointAddress(street = street, city = city, postalCode = postalCode)

internal fun APIStoreOpeningHours.toStoreOpeningHours() =
    StoreOpeningHours(CurrentStoreOpeningState(short = contextShort, description = context), hoursPerDays.toList().toStringKeyValueList())
