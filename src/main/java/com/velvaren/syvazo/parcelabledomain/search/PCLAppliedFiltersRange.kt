package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of AppliedFilter.Range; the range is nested as its own parcelable.
 */
@Parcelize
data class PCLAppliedFiltersRange(
    val sectionId: PCLFilterSectionId,
    val pclFilterRange: PCLFilterRange
) : PCLAppliedFilters(), Parcelable {

    constructor(params: AppliedFilter.Range) : this(
        PCLFilterSectionId(params.sectionId),
        PCLFilterRange(params.range)
    )

    /**
     * Arguments are passed positionally, section first, then range.
     */
    override fun toDomain() = AppliedFilter.Range(
        sectionId.toDomain(),
        pclFilterRange.toDomain()
    )
}
