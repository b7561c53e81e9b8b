package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFilterValue
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of SearchFilterValue. It carries its parent filterId alongside its own id.
 */
@Parcelize
data class PCLSearchFilterValue(
  val filterId: PCLSearchFilterId,
  val filterValueId: PCLSearchFilterValueId,
  val name: PCLSearchFilterValueName,
  val isApplied: Boolean
) : Parcelable {
  /**
   * Both ids have their own wrapper types, so mixing them up fails to compile.
   */
  constructor(searchFilterValue: SearchFilterValue) : this(
    PCLSearchFilterId(searchFilterValue.filterId),
    PCLSearchFilterValueId(searchFilterValue.filterValueId),
    PCLSearchFilterValueName(searchFilterValue.name),
    searchFilterValue.isApplied
  )

  fun toDomain(): SearchFilterValue {
    return SearchFilterValue(
      filterId.toDomain(),
      filterValueId.toDomain(),
      name.toDomain(),
      isApplied
    )
  }
}
