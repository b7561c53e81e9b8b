/*
 * Pairs a sort order's name and type as a Parcelable. It is built from a domain SearchSortOrder by
 * wrapping each part and turned back by unwrapping each part, so both fields are required in
 * either direction.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchSortOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchSortOrder(
    val name: PCLSearchSortOrderName,
    val type: PCLSearchSortOrderType
): Parcelable {

    constructor(searchOrder: SearchSortOrder): this(
        name = PCLSearchSortOrderName(
            searchSortOrderName = searchOrder.name
        ),
        type = PCLSearchSortOrderType(
            sortOrderType = searchOrder.type
        )
    )

    fun toSearchSortOrder(): SearchSortOrder {
        return SearchSortOrder(
            name = name.toSearchSortOrderName(),
            type = type.toSearchSortOrderType()
        )
    }
}
