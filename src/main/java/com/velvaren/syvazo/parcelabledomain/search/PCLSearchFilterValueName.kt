/*
 * Holds a filter value's display name string in Parcelable form, created from a domain
 * SearchFilterValueName and converted back by copying its value.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFilterValueName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchFilterValueName(
  val value: String
) : Parcelable {
  constructor(searchFilterValueName: SearchFilterValueName) : this(searchFilterValueName.value)

  fun toDomain(): SearchFilterValueName {
    return SearchFilterValueName(value)
  }
}
