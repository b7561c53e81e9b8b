/*
 * Parcelable copy of limited search parameters, made of a title and a searchable destination. Each
 * field is converted in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.productsearch.LimitedSearchParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLLimitedSearchParams(
    val title: String,
    val pclSearchableDestination: PCLSearchableDestination
) : Parcelable {
    
    fun toDomain() = LimitedSearchParams(title, pclSearchableDestination.toDomain())

    constructor(limitedSearchParams: LimitedSearchParams) : this(
        title = limitedSearchParams.title,
        pclSearchableDestination = PCLSearchableDestination.fromDomain(
            limitedSearchParams.searchableDestination
        )
    )
}
