/*
 * Holds a search filter id string in Parcelable form, copying the value to and from the domain
 * SearchFilterId.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFilterId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchFilterId(
  val value: String
) : Parcelable {
  constructor(searchFilterId: SearchFilterId) : this(searchFilterId.value)

  fun toDomain(): SearchFilterId {
    return SearchFilterId(value)
  }
}
