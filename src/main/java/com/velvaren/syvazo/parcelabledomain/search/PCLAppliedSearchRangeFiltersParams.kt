/*
 * Holds applied range filter parameters in Parcelable form, pairing a filter id with a
 * PCLFilterRange. Both fields convert through their own wrappers in each direction.
 */
package com.velvaren.syvazo.parcelabledomain.search

import com.velvaren.syvazo.domain.search.AppliedSearchRangeFiltersParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAppliedSearchRangeFiltersParams(
    val id: PCLSearchFilterId,
    val pclFilterRange: PCLFilterRange
) : PCLAppliedSearchFiltersParams() {

    /**
     * Narrows the return type, so callers holding this subtype get AppliedSearchRangeFiltersParams
     * without a cast.
     */
    override fun toDomain(): AppliedSearchRangeFiltersParams {
        return AppliedSearchRangeFiltersParams(
            id = id.toDomain(),
            filterRange = pclFilterRange.toDomain()
        )
    }

    constructor(appliedSearchRangeFiltersParams: AppliedSearchRangeFiltersParams) : this(
        id = PCLSearchFilterId(appliedSearchRangeFiltersParams.id),
        pclFilterRange = PCLFilterRange(appliedSearchRangeFiltersParams.filterRange)
    )
}
