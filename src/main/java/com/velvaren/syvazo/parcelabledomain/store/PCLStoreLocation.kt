/*
 * Mirrors a domain StoreLocation as a Parcelable, wrapping each field in a Parcelable counterpart
 * and mapping the per-day opening hours element by element. Domain and Parcelable field names
 * differ, so both directions pair them explicitly.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.parcelabledomain.PCLDistance
import com.velvaren.syvazo.parcelabledomain.geo.PCLGeoLocation
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLPointAddress

import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreLocation(
  val pclStoreGold5Id: PCLStoreGold5Id,
  val pclStoreName: PCLStoreName,
  val pclAddress: PCLPointAddress,
  val pclLocation: PCLGeoLocation,
  val pclNearbyLocationRadius: PCLDistance,
  val pclOpeningHours: List<PCLStoreOpeningHoursPerDay>
) : Parcelable {

  /**
   * map keeps list order and length, so an empty opening-hours list stays empty and each day keeps
   * its position.
   */
  constructor(storeLocation: StoreLocation) : this(
    pclStoreGold5Id = PCLStoreGold5Id(storeLocation.id),
    pclStoreName = PCLStoreName(storeLocation.name),
    pclAddress = PCLPointAddress(storeLocation.pointAddress),
    pclLocation = PCLGeoLocation(storeLocation.location),
    pclNearbyLocationRadius = PCLDistance(storeLocation.radius),
    pclOpeningHours = storeLocation.openingHours.map { PCLStoreOpeningHoursPerDay(it) }
  )

  /**
   * id comes from pclStoreGold5Id, pointAddress from pclAddress, and radius from
   * pclNearbyLocationRadius.
   */
  fun toStoreLocation(): StoreLocation =
    StoreLocation(
      id = pclStoreGold5Id.toStoreGold5Id(),
      name = pclStoreName.toStoreName(),
      pointAddress = pclAddress.toDomain(),
      location = pclLocation.toGeoLocation(),
      radius = pclNearbyLocationRadius.toDistance(),
      openingHours = pclOpeningHours.map { it.toStoreOpeningHoursPerDay() }
    )
}
