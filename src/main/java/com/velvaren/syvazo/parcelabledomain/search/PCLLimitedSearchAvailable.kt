/*
 * Parcelable form of the available case. It holds the limited search parameters and converts them
 * to and from the domain.
 */
package com.velvaren.syvazo.parcelabledomain.search

import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLLimitedSearchAvailable(val pclLimitedSearchParams: PCLLimitedSearchParams) :
    PCLLimitedSearchAvailability() {

    /**
     * Builds a new domain value on each call, converting the nested parameters as well.
     */
    override fun toDomain() = LimitedSearchAvailable(pclLimitedSearchParams.toDomain())

    constructor(limitedSearchAvailable: LimitedSearchAvailable) : this(
        pclLimitedSearchParams = PCLLimitedSearchParams(limitedSearchAvailable.searchParams)
    )
}
