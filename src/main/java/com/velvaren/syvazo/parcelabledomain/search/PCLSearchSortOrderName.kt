/*
 * Wraps a sort order name's string for parceling. The constructor takes the domain value's string,
 * and toSearchSortOrderName builds a new domain object holding that string.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchSortOrderName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSearchSortOrderName(
    val value: String
): Parcelable {

    constructor(searchSortOrderName: SearchSortOrderName): this(
        value = searchSortOrderName.value
    )

    fun toSearchSortOrderName(): SearchSortOrderName {
        return SearchSortOrderName(
            value = value
        )
    }
}
