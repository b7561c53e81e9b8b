/*
 * Carries a StoreGold5Id as a Parcelable by its string value, rebuilt into the domain type by
 * toStoreGold5Id.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.StoreGold5Id

import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreGold5Id(
  val id: String
) : Parcelable {

  constructor(storeId: StoreGold5Id) : this(
    id = storeId.value
  )

  fun toStoreGold5Id(): StoreGold5Id =
    StoreGold5Id(id)

}
