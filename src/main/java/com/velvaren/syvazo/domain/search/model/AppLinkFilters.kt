/*
 * Holds section-tagged categories and applied filters split into determined and undetermined
 * lists.
 */
package com.velvaren.syvazo.domain.search.model

data class AppLinkFilters(
    val categories: List<Pair<FilterSectionId, Category>>,
    val determined: List<AppliedFilter>,
    val undetermined: List<AppliedFilter>
)
