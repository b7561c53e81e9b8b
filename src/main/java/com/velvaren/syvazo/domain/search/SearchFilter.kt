package com.velvaren.syvazo.domain.search

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.search.model.FilterRange
import java.io.Serializable

/** A search filter the user can set: a chooser of values or a range. */
sealed class SearchFilter : Serializable {
    abstract val id: SearchFilterId
    abstract val nameShort: SearchFilterNameShort
    abstract val nameLong: SearchFilterNameLong
    abstract val info: BottomSheetDetails?
}

/** A filter whose values are chosen from a list (one, several, or down a hierarchy, as [type] says). */
data class ChooserSearchFilter(
    override val id: SearchFilterId,
    override val nameShort: SearchFilterNameShort,
    override val nameLong: SearchFilterNameLong,
    val type: SelectableSearchFilterType,
    val filterValues: List<SearchFilterValue>,
    override val info: BottomSheetDetails?,
) : SearchFilter()

/** A filter set as a range within [filterRange]; [appliedFilterRange] is the range applied now. */
data class RangeSearchFilter(
    override val id: SearchFilterId,
    override val nameShort: SearchFilterNameShort,
    override val nameLong: SearchFilterNameLong,
    val filterRange: FilterRange,
    val appliedFilterRange: FilterRange,
    override val info: BottomSheetDetails?,
) : SearchFilter()

/** How the values of a chooser filter are picked. */
enum class SelectableSearchFilterType {
    SINGLE_CHOOSER,
    MULTI_CHOOSER,
    HIERARCHY_CHOOSER
}

/** The id of a search filter. */
data class SearchFilterId(val value: String) : Serializable

/** The shown name of a search filter value. */
data class SearchFilterValueName(val value: String) : Serializable

/** One value of a chooser filter: the filter it belongs to, its id and name, and whether it is applied. */
data class SearchFilterValue(
    val filterId: SearchFilterId,
    val filterValueId: SearchFilterValueId,
    val name: SearchFilterValueName,
    val isApplied: Boolean,
) : Serializable

/** The filters a search offers. */
data class SearchFiltersSettings(val searchFilters: List<SearchFilter>) : Serializable

/** The sort orders a search offers and the one in use. */
data class SearchSortOrdersSettings(
    val sortOrders: List<SearchSortOrder>,
    val currentSortOrderType: SearchSortOrderType,
) : Serializable
