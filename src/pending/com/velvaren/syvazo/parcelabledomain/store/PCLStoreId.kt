package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.StoreId

import kotlinx.parcelize.Parcelize

/**
 * Int-based store id, parcelled as a plain Int and restored unchanged.
 */
@Parcelize
data class PCLStoreId(
  val id: Int
) : Parcelable {

  constructor(storeId: StoreId) : this(
    id = storeId.id
  )

  fun toStoreId(): StoreId =
    StoreId(id)
}
