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

  fun toStoreId(): StoreId =
    StoreId(id)

  companion object {
    /** StoreId is a value class, so a second constructor taking it would clash with the first. */
    operator fun invoke(storeId: StoreId) = PCLStoreId(id = storeId.value)
  }
}
