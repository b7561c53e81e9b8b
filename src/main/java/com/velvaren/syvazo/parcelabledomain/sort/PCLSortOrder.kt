/*
 * Mirrors a domain SortOrder as a Parcelable copy; the secondary constructor copies it in, and
 * toSortOrder copies it back.
 */
package com.velvaren.syvazo.parcelabledomain.sort

import android.os.Parcelable

import com.velvaren.syvazo.domain.sort.SortOrder

import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSortOrder(
  val name: String,
  val type: String,
  val count: Int?
) : Parcelable {

  constructor(order: SortOrder) : this(
    name = order.name,
    type = order.type,
    count = order.count
  )

  /**
   * A null count stays null.
   */
  fun toSortOrder(): SortOrder =
    SortOrder(
      name = name,
      type = type,
      count = count
    )
}
