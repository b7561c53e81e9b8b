package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchSortOrderType
import kotlinx.parcelize.Parcelize

/**
 * Plain class, not a data class, so equals and hashCode compare by reference.
 */
@Parcelize
class PCLSearchSortOrderType(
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
