/*
 * Wraps a sort order type's string so it can travel in a Parcelable. PCLSearchParams and
 * PCLSearchSortOrder both use it, and either conversion passes the string through unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchSortOrderType
import kotlinx.parcelize.Parcelize

/**
 * Data class, so equals and hashCode compare by value.
 */
@Parcelize
data class PCLSearchSortOrderType(
    val value: String
): Parcelable {

    constructor(sortOrderType: SearchSortOrderType): this(
        value = sortOrderType.value
    )

    fun toSearchSortOrderType(): SearchSortOrderType {
        return SearchSortOrderType(
            value = value
        )
    }
}
