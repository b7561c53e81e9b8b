package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFilterNameLong
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper for SearchFilterNameLong; the string is carried unchanged both ways.
 */
@Parcelize
data class PCLSearchFilterNameLong(
  val value: String
) : Parcelable {
  constructor(searchFilterNameLong: SearchFilterNameLong) : this(searchFilterNameLong.value)

  fun toDomain(): SearchFilterNameLong {
    return SearchFilterNameLong(value)
  }
}
