package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAppliedFiltersSubfilter(
    val sectionId: PCLFilterSectionId,
    val id: PCLFilterId,
    val parentId: PCLFilterId,
    val name: String,
    val parentName: String
) : PCLAppliedFilters(), Parcelable {

    constructor(params: AppliedFilter.Subfilter) : this(
        PCLFilterSectionId(params.sectionId),
        PCLFilterId(params.id),
        PCLFilterId(params.parentId),
        params.name,
        params.parentName
    )

    /**
     * Arguments are positional, and name and parentName are both Strings, so a change in order
     * here or in the domain constructor would swap them with no compile error.
     */
    override fun toDomain() = AppliedFilter.Subfilter(
        id.toDomain(),
        sectionId.toDomain(),
        parentId.toDomain(),
        parentName,
        name
    )
}
