package com.velvaren.syvazo.parcelabledomain.search

import com.velvaren.syvazo.domain.search.ChooserSearchFilter
import com.velvaren.syvazo.domain.search.SelectableSearchFilterType
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of ChooserSearchFilter; each wrapped field converts through its own PCL type,
 * and filter values keep their order.
 */
@Parcelize
data class PCLChooserSearchFilter(
    val pclId: PCLSearchFilterId,
    val pclNameShort: PCLSearchFilterNameShort,
    val pclNameLong: PCLSearchFilterNameLong,
    val type: SelectableSearchFilterType,
    val pclFilterValues: List<PCLSearchFilterValue>,
    val pclInfo: PCLBottomSheetDetails?
) : PCLSearchFilter() {

    /**
     * type passes through unchanged in both directions, so it must itself be writable to a Parcel.
     */
    override fun toDomain(): ChooserSearchFilter {
        return ChooserSearchFilter(
            id = pclId.toDomain(),
            nameShort = pclNameShort.toDomain(),
            nameLong = pclNameLong.toDomain(),
            type = type,
            filterValues = pclFilterValues.map { it.toDomain() },
            info = pclInfo?.toDomain()
        )
    }

    /**
     * A missing info stays null rather than becoming empty bottom-sheet details.
     */
    constructor(searchFilter: ChooserSearchFilter) : this(
        pclId = PCLSearchFilterId(searchFilter.id),
        pclNameShort = PCLSearchFilterNameShort(searchFilter.nameShort),
        pclNameLong = PCLSearchFilterNameLong(searchFilter.nameLong),
        type = searchFilter.type,
        pclFilterValues = searchFilter.filterValues.map { PCLSearchFilterValue(it) },
        pclInfo = searchFilter.info?.let { PCLBottomSheetDetails(it) }
    )
}
