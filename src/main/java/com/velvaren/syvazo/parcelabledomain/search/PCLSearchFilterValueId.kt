/*
 * Holds a filter value id string in Parcelable form, created from a domain SearchFilterValueId and
 * converted back by copying its value.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFilterValueId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchFilterValueId(
  val value: String
) : Parcelable {
  constructor(searchFilterValueId: SearchFilterValueId) : this(searchFilterValueId.value)

  fun toDomain(): SearchFilterValueId {
    return SearchFilterValueId(value)
  }
}
