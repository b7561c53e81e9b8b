/*
 * Converts search filter settings between the domain model and a Parcelable form. Each domain
 * filter is wrapped in the parcelable type that matches its kind, and toSearchFiltersSettings
 * unwraps them again in the same list order.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.ChooserSearchFilter
import com.velvaren.syvazo.domain.search.RangeSearchFilter
import com.velvaren.syvazo.domain.search.SearchFiltersSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchFiltersSettings(
    val filters: List<PCLSearchFilter>,
) : Parcelable {

    /**
     * The when is used as an expression, so it must be exhaustive; a new domain filter subtype
     * needs its own branch here.
     */
    constructor(searchFiltersSettings: SearchFiltersSettings): this(
        filters = searchFiltersSettings.searchFilters.map { searchFilter ->
            when (searchFilter) {
                is ChooserSearchFilter -> {
                    PCLChooserSearchFilter(searchFilter = searchFilter)
                }
                is RangeSearchFilter -> {
                    PCLRangeSearchFilter(searchFilter = searchFilter)
                }
            }
        }
    )

    fun toSearchFiltersSettings(): SearchFiltersSettings {
        return SearchFiltersSettings(
            searchFilters = filters.map { pclFilter -> pclFilter.toDomain() }
        )
    }
}
