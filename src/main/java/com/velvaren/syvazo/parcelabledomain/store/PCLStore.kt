/*
 * Mirrors a domain Store as a Parcelable by wrapping each of its six fields in a Parcelable
 * counterpart; toStore unwraps each one back.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.geo.PCLGeoLocation
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLPointAddress

import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStore(
  val id: PCLStoreId,
  val name: PCLStoreName,
  val contact: PCLStoreContact,
  val address: PCLPointAddress,
  val location: PCLGeoLocation,
  val openingHours: PCLStoreOpeningHours
) : Parcelable {

  /**
   * PCLStoreId(store.id) calls the companion invoke operator on PCLStoreId, since it has no
   * constructor taking StoreId.
   */
  constructor(store: Store) : this(
    id = PCLStoreId(store.id),
    name = PCLStoreName(store.name),
    contact = PCLStoreContact(store.contact),
    address = PCLPointAddress(store.address),
    location = PCLGeoLocation(store.location),
    openingHours = PCLStoreOpeningHours(store.openingHours)
  )

  fun toStore(): Store =
    Store(
      id = id.toStoreId(),
      name = name.toStoreName(),
      contact = contact.toStoreContact(),
      address = address.toDomain(),
      location = location.toGeoLocation(),
      openingHours = openingHours.toStoreOpeningHours()
    )
}
