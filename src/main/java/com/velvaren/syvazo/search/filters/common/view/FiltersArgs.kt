/*
 * Carries the search state into the filters screen as a Parcelable. Domain filter settings, sort
 * orders and search params travel wrapped in their PCL counterparts. They are turned back into
 * domain objects when the instance is built. The product count, the in-store flag and the header
 * label travel with them.
 */
package com.velvaren.syvazo.search.filters.common.view

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.search.SearchFiltersSettings
import com.velvaren.syvazo.domain.search.SearchParams
import com.velvaren.syvazo.domain.search.SearchSortOrdersSettings
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchFiltersSettings
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchParams
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchSortOrdersSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersArgs(
    val pclFiltersSettings: PCLSearchFiltersSettings,
    val pclSortOrdersSettings: PCLSearchSortOrdersSettings,
    val pclSearchParams: PCLSearchParams,
    val productsCount: Int,
    val isAvailableInStore: Boolean,
    val searchHeader: Label,
) : Parcelable {

    /**
     * Parcelize does not write body properties to the Parcel, so these three are recomputed from
     * the PCL fields each time an instance is created, including on restore.
     */
    val filtersSettings = pclFiltersSettings.toSearchFiltersSettings()
    val sortOrdersSettings = pclSortOrdersSettings.toDomain()
    val searchParams = pclSearchParams.toSearchParams()

    constructor(
        filtersSettings: SearchFiltersSettings,
        sortOrdersSettings: SearchSortOrdersSettings,
        searchParams: SearchParams,
        productsCount: Int,
        isCCAvailable: Boolean,
        searchHeader: Label,
    ) : this(
        pclFiltersSettings = PCLSearchFiltersSettings(filtersSettings),
        pclSortOrdersSettings = PCLSearchSortOrdersSettings(sortOrdersSettings),
        pclSearchParams = PCLSearchParams(searchParams),
        productsCount = productsCount,
        isAvailableInStore = isCCAvailable,
        searchHeader = searchHeader
    )
}
