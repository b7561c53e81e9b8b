/*
 * Holds what the filters screen hands back as a Parcelable result: the chosen filter settings,
 * sort orders and search params in their PCL forms, plus the product count and the in-store flag.
 * It mirrors FiltersArgs without the header label, and its domain-typed properties are rebuilt
 * from the PCL fields on construction.
 */
package com.velvaren.syvazo.search.filters.common.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFiltersSettings
import com.velvaren.syvazo.domain.search.SearchParams
import com.velvaren.syvazo.domain.search.SearchSortOrdersSettings
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchFiltersSettings
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchParams
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchSortOrdersSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersFragmentResult(
    val pclFiltersSettings: PCLSearchFiltersSettings,
    val pclSortOrdersSettings: PCLSearchSortOrdersSettings,
    val pclSearchParams: PCLSearchParams,
    val productsCount: Int,
    val isAvailableInStore: Boolean,
) : Parcelable {

    val filtersSettings = pclFiltersSettings.toSearchFiltersSettings()
    val sortOrdersSettings = pclSortOrdersSettings.toDomain()
    val searchParams = pclSearchParams.toSearchParams()

    /**
     * Lets callers build a result straight from domain objects; each is wrapped in its PCL type,
     * so only the primary-constructor fields get parceled.
     */
    constructor(
        filtersSettings: SearchFiltersSettings,
        sortOrdersSettings: SearchSortOrdersSettings,
        searchParams: SearchParams,
        productsCount: Int,
        isAvailableInStore: Boolean,
    ) : this(
        pclFiltersSettings = PCLSearchFiltersSettings(filtersSettings),
        pclSortOrdersSettings = PCLSearchSortOrdersSettings(sortOrdersSettings),
        pclSearchParams = PCLSearchParams(searchParams),
        productsCount = productsCount,
        isAvailableInStore = isAvailableInStore
    )
}
