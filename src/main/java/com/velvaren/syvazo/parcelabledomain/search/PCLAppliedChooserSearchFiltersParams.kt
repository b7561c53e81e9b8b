/*
 * Holds applied chooser filter parameters in Parcelable form: one filter id plus the chosen value
 * ids. Each field converts through its PCL wrapper in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.search

import com.velvaren.syvazo.domain.search.AppliedChooserSearchFiltersParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAppliedChooserSearchFiltersParams(
    val id: PCLSearchFilterId,
    val filterValues: List<PCLSearchFilterValueId>
) : PCLAppliedSearchFiltersParams() {

    /**
     * Narrows the base return type to the concrete domain subtype. Value ids keep their order, and
     * an empty list stays empty.
     */
    override fun toDomain(): AppliedChooserSearchFiltersParams {
        return AppliedChooserSearchFiltersParams(
            id = id.toDomain(),
            filterValues = filterValues.map { it.toDomain() }
        )
    }

    constructor(appliedSearchFiltersParams: AppliedChooserSearchFiltersParams) : this(
        PCLSearchFilterId(appliedSearchFiltersParams.id),
        appliedSearchFiltersParams.filterValues.map { PCLSearchFilterValueId(it) }
    )
}
