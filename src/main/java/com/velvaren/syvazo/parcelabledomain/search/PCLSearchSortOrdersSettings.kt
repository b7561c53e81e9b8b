package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchSortOrdersSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchSortOrdersSettings(
    val sortOrders: List<PCLSearchSortOrder>,
    val currentSortOrderType: PCLSearchSortOrderType
) : Parcelable {

    /**
     * Maps each domain sort order in list order, so indexes match after conversion.
     */
    constructor(searchSortOrdersSettings: SearchSortOrdersSettings) : this(
        sortOrders = searchSortOrdersSettings.sortOrders.map { PCLSearchSortOrder(it) },
        currentSortOrderType = PCLSearchSortOrderType(searchSortOrdersSettings.currentSortOrderType)
    )

    /**
     * Inverse of the secondary constructor.
     */
    fun toDomain(): SearchSortOrdersSettings {
        return SearchSortOrdersSettings(
            sortOrders.map { it.toSearchSortOrder() },
            currentSortOrderType.toSearchSortOrderType()
        )
    }
}
