package com.velvaren.syvazo.parcelabledomain.search

import com.velvaren.syvazo.domain.search.RangeSearchFilter
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLRangeSearchFilter(
  val pclId: PCLSearchFilterId,
  val pclNameShort: PCLSearchFilterNameShort,
  val pclNameLong: PCLSearchFilterNameLong,
  val pclFilterRange: PCLFilterRange,
  val pclAppliedFilterRange: PCLFilterRange,
  val pclInfo: PCLBottomSheetDetails?
) : PCLSearchFilter() {
  /**
   * A null info stays null. Every other field is wrapped one to one.
   */
  constructor(searchFilter: RangeSearchFilter) : this(
    PCLSearchFilterId(searchFilter.id),
    PCLSearchFilterNameShort(searchFilter.nameShort),
    PCLSearchFilterNameLong(searchFilter.nameLong),
    PCLFilterRange(searchFilter.filterRange),
    PCLFilterRange(searchFilter.appliedFilterRange),
    searchFilter.info?.let { PCLBottomSheetDetails(it) }
  )

  override fun toDomain(): RangeSearchFilter {
    return RangeSearchFilter(
      pclId.toDomain(),
      pclNameShort.toDomain(),
      pclNameLong.toDomain(),
      pclFilterRange.toDomain(),
      pclAppliedFilterRange.toDomain(),
      pclInfo?.toDomain()
    )
  }
}
