/*
 * Parcelable form of AppliedFilter.Choice, holding a wrapped filter id, a wrapped section id and a
 * plain name string, and converting both ways.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAppliedFiltersChoice(
    val id: PCLFilterId,
    val sectionId: PCLFilterSectionId,
    val name: String
) : PCLAppliedFilters(), Parcelable {

    constructor(params: AppliedFilter.Choice) : this(
        PCLFilterId(params.id),
        PCLFilterSectionId(params.sectionId),
        params.name
    )

    /**
     * The id wrappers are unwrapped, but the name string is passed through unchanged.
     */
    override fun toDomain() = AppliedFilter.Choice(
        id.toDomain(),
        sectionId.toDomain(),
        name
    )
}
