package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFilterNameShort
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper for SearchFilterNameShort; the string is carried unchanged both ways.
 */
@Parcelize
data class PCLSearchFilterNameShort(
  val value: String
) : Parcelable {
  constructor(searchFilterNameShort: SearchFilterNameShort) : this(searchFilterNameShort.value)

  fun toDomain(): SearchFilterNameShort {
    return SearchFilterNameShort(value)
  }
}
