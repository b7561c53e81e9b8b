/*
 * Holds applied filters, and copyWithValues returns a new instance holding the given list.
 */
package com.velvaren.syvazo.domain.search.model

data class AppliedFilters(
    val values: List<AppliedFilter> = emptyList()
) {

    fun copyWithValues(values: List<AppliedFilter>): AppliedFilters = copy(values = values)
}
